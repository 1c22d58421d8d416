/*
 * Turns a throwable into one line of text taken from its deepest cause.
 */
package com.veltara.android.util

import com.wireguard.config.BadConfigException

/**
 * Readable messages for the errors the tunnel layer reports.
 */
object ErrorMessages {
    operator fun get(throwable: Throwable?): String {
        var cause = throwable ?: return "Unknown error"
        // The identity check stops the walk on a cause that points to itself.
        while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
        // A reason named FOO_BAR would read as foo bar.
        return if (cause is BadConfigException) {
            "Bad ${cause.location.getName()} in the ${cause.section.getName()} section (${cause.reason.name.lowercase().replace('_', ' ')}): ${cause.text}"
        } else {
            cause.localizedMessage ?: cause.javaClass.simpleName
        }
    }
}
