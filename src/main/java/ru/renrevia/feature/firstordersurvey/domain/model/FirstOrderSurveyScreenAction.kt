/*
 * Empty sealed root for survey screen actions; no subtypes are declared here.
 */
package ru.renrevia.feature.firstordersurvey.domain.model

sealed class FirstOrderSurveyScreenAction
