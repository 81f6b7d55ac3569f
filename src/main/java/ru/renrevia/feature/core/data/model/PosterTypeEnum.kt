/*
 * Lists the three kinds of poster content: image, video and doctor certificate.
 */
package ru.renrevia.feature.core.data.model

enum class PosterTypeEnum {
    Image,
    Video,
    DoctorCertificate
}
