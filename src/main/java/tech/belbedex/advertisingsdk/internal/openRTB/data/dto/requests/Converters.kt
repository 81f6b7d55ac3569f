/*
 * Extension functions that turn the public RTB models and Geo into their Gson DTOs. Enum-like
 * fields are flattened to their integer values, and values are nested into the ext wrappers the
 * DTOs expect. Source builds three levels and maps its nodes through the list converter. Deal
 * lists are mapped element by element.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests

import tech.belbedex.advertisingsdk.api.rtb.models.Content
import tech.belbedex.advertisingsdk.api.rtb.models.Deal
import tech.belbedex.advertisingsdk.api.rtb.models.Node
import tech.belbedex.advertisingsdk.api.rtb.models.Publisher
import tech.belbedex.advertisingsdk.api.rtb.models.Regs
import tech.belbedex.advertisingsdk.api.rtb.models.Source
import tech.belbedex.advertisingsdk.api.rtb.models.User
import tech.belbedex.advertisingsdk.internal.openRTB.domain.model.Geo

fun Content.toDTO() = ContentDTO(context.value, language, prodq)

fun Publisher.toDTO() = PublisherDTO(id, name)

fun List<Node>.convertListOfNodesToDTO(): List<NodeDTO> {
    return this.map {
        NodeDTO(
            asi = it.asi,
            sid = it.sid,
            rid = it.rid,
            hp = it.hp
        )
    }
}

/**
 * Converts a single deal; the list form is the toDTO extension on List<Deal> below.
 */
fun Deal.convertListOfDealsToDTO(): DealDTO {
    return DealDTO(
        id = this.id,
        bidfloor = this.bidFloor,
        bidfloorcur = this.bidFloorCur,
        at = this.at,
        wseat = this.wseat
    )
}

fun List<Deal>.toDTO() = map { it.convertListOfDealsToDTO() }

/**
 * A null gender stays null in the DTO, and the consent string is wrapped in UserConsentDTO as ext.
 */
fun User.toDTO() = UserDTO(
    ext = UserConsentDTO(consent = userConsent),
    gender = gender?.value,
    id = id,
    yob = yob
)

fun Regs.toDTO() = RegsDTO(RegsExtDTO(coppa = coppa, gdpr = gdpr))

fun Source.toDTO(): SourceDTO {
    return SourceDTO(
        ext = SourceExtDTO(
            schainDTO = SchainDTO(
                ver = this.ver,
                complete = this.complete.value,
                nodeDTOS = this.nodes.convertListOfNodesToDTO()
            )
        )
    )
}

/**
 * A null ipService becomes null, while type is non-null here and is always sent as its value.
 */
fun Geo.toDTO(): GeoDTO {
    return GeoDTO(
        country = this.country,
        ipService = this.ipService?.value,
        lat = this.lat,
        lon = this.lon,
        region = this.region,
        type = this.type.value,
        zip = this.zip
    )
}
