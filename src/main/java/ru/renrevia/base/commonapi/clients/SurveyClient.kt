package ru.renrevia.base.commonapi.clients

import cc.a_2
import cc.u_2
import je.f_2
import je.o_2
import je.t_2
import ru.renrevia.base.commonapi.response.SurveyResponse

interface SurveyClient {

    @f_2("/Survey")
    fun getSurvey(): u_2<SurveyResponse>

    @o_2("/Survey/Answer")
    fun submitAnswer(@t_2("value") value: String, @t_2("type") type: String): a_2

    @o_2("/Survey/Reject")
    fun rejectSurvey(): a_2
}
