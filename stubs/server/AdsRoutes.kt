// Stand-in for the ad server and the tracking server of the ad and tracking SDKs (the app points them
// here with renrevia.adsUrl / renrevia.trackerUrl, by default <baseUrl>/m_v1/ and <baseUrl>/event/).
//  POST /m_v1     SSP banner or product creative request -> {"bids": []}: no ad for any placement
//  POST /event    a tracker event (TechRequest JSON): recorded as analytics event "Tracker"
package ru.renrevia.stubs.server

fun StubServer.adsRoutes() {
    post("/m_v1") { obj("bids" to emptyList<Any>()) }
    post("/event") {
        store.analyticsEvents += AnalyticsRecord(user.id, "Tracker", json)
        null
    }
}
