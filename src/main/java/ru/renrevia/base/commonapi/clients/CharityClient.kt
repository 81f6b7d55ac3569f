package ru.renrevia.base.commonapi.clients

import cc.a_2
import cc.u_2
import je.f_2
import je.p_2
import ru.renrevia.base.commonapi.response.CharityRecordResponse
import ru.renrevia.screen.charity.data.model.PutCharityRequest

interface CharityClient {

    @p_2("/Charity")
    fun putCharity(@je.a_2 request: PutCharityRequest): a_2

    /**
     * Stats come back as a list of CharityRecordResponse entries.
     */
    @f_2("/Charity/Stats")
    fun getCharityStats(): u_2<List<CharityRecordResponse>>
}
