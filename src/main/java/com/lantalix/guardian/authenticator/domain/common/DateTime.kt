package com.lantalix.guardian.authenticator.domain.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The server's timestamp ("yyyy-MM-dd HH:mm:ss" or ISO "yyyy-MM-ddTHH:mm:ss…") as a date for
 * display, e.g. "2024.01.31".
 */
fun String.fullDateToDate(): String {
    val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(this)!!
    return SimpleDateFormat("yyyy.MM.dd", Locale.US).format(date)
}

/**
 * The server's UTC timestamp as "yyyy-MM-dd HH:mm:ss", still in UTC (the history list turns it
 * into local time). Null stays null; an unreadable value throws.
 */
fun String?.fullDateToDateTime(): String? {
    if (this == null) return null
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(format.parse(replace('T', ' '))!!)
}

/**
 * The second of the current minute, "00" to "59".
 */
fun getNowTimeSecond(): String = SimpleDateFormat("ss", Locale.US).format(Date())
