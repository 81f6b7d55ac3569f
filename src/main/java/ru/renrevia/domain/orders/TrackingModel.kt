/*
 * Nine integers ordered as five circle values interleaved with the four line values that join
 * neighbouring circles.
 */
package ru.renrevia.domain.orders

data class TrackingModel(
    val circleOne : Int,
    val lineOneTwo: Int,
    val circleTwo : Int,
    val lineTwoThree : Int,
    val circleThree : Int,
    val lineThreeFour : Int,
    val circleFour : Int,
    val lineFourFive : Int,
    val circleFive : Int,
)
