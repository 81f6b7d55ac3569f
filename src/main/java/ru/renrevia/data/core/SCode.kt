/*
 * Lists the invited-user statuses. Each constant returns its own status code and description text
 * from MRString, so callers pass the string resource and need no when over the status.
 */
package ru.renrevia.data.core

import ru.renrevia.utils.managers.resourses.MRString

enum class SCode {
    UNREGISTERED {
        override fun getStatusCode(mrString: MRString): String {
            return mrString.statusCodeUnregistered
        }

        override fun getStatusDescription(mrString: MRString): String {
            return mrString.statusDescriptionUnregistered
        }
    },

    REGISTERED {
        override fun getStatusCode(mrString: MRString): String {
            return mrString.statusCodeRegistered
        }

        override fun getStatusDescription(mrString: MRString): String {
            return mrString.statusDescriptionRegistered
        }
    },

    ORDER_DONE {
        override fun getStatusCode(mrString: MRString): String {
            return mrString.statusCodeOrderDone
        }

        override fun getStatusDescription(mrString: MRString): String {
            return mrString.statusDescriptionOrderDone
        }
    },

    EXPIRED {
        override fun getStatusCode(mrString: MRString): String {
            return mrString.statusCodeExpired
        }

        override fun getStatusDescription(mrString: MRString): String {
            return mrString.statusDescriptionExpired
        }
    }
    /**
     * The semicolon ends the constant list so that the abstract members can follow, and every
     * constant must override both of them.
     */
    ;

    /**
     * Both return a string property of the given MRString chosen by the constant; for example,
     * EXPIRED yields statusCodeExpired.
     */
    abstract fun getStatusCode(mrString: MRString): String
    abstract fun getStatusDescription(mrString: MRString): String
}
