package ru.renrevia.base.commonapi.clients

import cc.u_2
import je.f_2
import je.t_2
import ru.renrevia.base.commonapi.response.WeekendResponse

interface WeekendScheduleClient {

    @f_2("/WeekendSchedule")
    fun getWeekendSchedule(@t_2("daysCount") daysCount: Int): u_2<List<WeekendResponse>>
}
