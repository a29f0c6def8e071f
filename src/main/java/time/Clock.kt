package time

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random

/**
 * The device's clock and calendar, and how the app writes dates and times.
 */
object Clock {

    @JvmStatic fun now(): Calendar = Calendar.getInstance()

    @JvmStatic fun calendarOf(year: Int, month: Int, day: Int): Calendar =
        now().apply { set(year, month, day) }

    @JvmStatic fun endOfToday(): Long = now().apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }.timeInMillis

    @JvmStatic fun isToday(millis: Long) = DateUtils.isToday(millis)

    /** Zero or one more day, so that scheduled items do not all fall on the same day. */
    @JvmStatic fun randomOffset(calendar: Calendar, days: Int) = Random(calendar.timeInMillis + days).nextInt(2)

    @JvmStatic @JvmOverloads fun formatDate(millis: Long, withYear: Boolean = false): String =
        SimpleDateFormat(if (withYear) "d MMM yyyy" else "d MMM", Locale.getDefault()).format(millis)

    @JvmStatic fun formatTime(context: Context, millis: Long): String = DateFormat.getTimeFormat(context).format(millis)

    @JvmStatic fun formatTime(millis: Long): String = java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(millis)
}
