/*
 * Three poster content kinds: Image, Video and DoctorCertificate, with no data.
 */
package ru.renrevia.data.core.model.banner

enum class PosterTypeEnum {

    Image,
    Video,
    DoctorCertificate,

    ;
}
