/*
 * Converts timestamps to and from strings with SimpleDateFormat, and computes local boundary
 * timestamps for today, noon, this week and this month from the current Calendar. Units differ:
 * timeToTime, timeToDate(Long), timeToStringByPattern and getLnow take epoch seconds and multiply
 * by 1000, while timeToDate(Long, String), timeToMac, longToDate and getTimeCurrentTimePassedToday
 * take milliseconds. The boundary properties return epoch seconds as Int and are recomputed on
 * every read. Each method that formats or parses builds its own SimpleDateFormat in the default
 * locale and time zone.
 */
package com.seldaza.lib.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DateUtil {

    companion object {

        /**
         * Pattern strings for SimpleDateFormat; some repeat, for example 19, 23, 24 and 25 are
         * identical.
         */
        const val timeFormat01 = "HH:mm"

        const val timeFormat02 = "h:mm a"

        const val timeFormat03 = "HH:mm z"

        const val timeFormat04 = "HH:mm Z"

        const val timeFormat05 = "HH:mm zzzz"

        const val timeFormat06 = "HH:mm:ss"

        const val timeFormat07 = "yyyy-MM-dd"

        const val timeFormat08 = "yyyy-MM-dd HH:mm"

        const val timeFormat09 = "yyyy-MM-dd HH:mm:ss"

        const val timeFormat10 = "yyyy-MM-dd HH:mm:ss zzzz"

        const val timeFormat11 = "EEEE yyyy-MM-dd HH:mm:ss zzzz"
        const val timeFormat12 = "yyyy-MM-dd HH:mm:ss.SSSZ"

        const val timeFormat13 = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        const val timeFormat14 = "yyyy.MM.dd G 'at' HH:mm:ss z"
        const val timeFormat15 = "K:mm a"
        const val timeFormat16 = "EEE, MMM d, ''yy"
        const val timeFormat17 = "hh 'o''clock' a, zzzz"
        const val timeFormat18 = "yyyyy.MMMMM.dd GGG hh:mm aaa"
        const val timeFormat19 = "EEE, d MMM yyyy HH:mm:ss Z"
        const val timeFormat20 = "yyMMddHHmmssZ"
        const val timeFormat21 = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        const val timeFormat22 = "'DATE('yyyy-MM-dd')' 'TIME('HH:mm:ss')' zzzz"
        const val timeFormat23 = "EEE, d MMM yyyy HH:mm:ss Z"
        const val timeFormat24 = "EEE, d MMM yyyy HH:mm:ss Z"
        const val timeFormat25 = "EEE, d MMM yyyy HH:mm:ss Z"

        /**
         * format  yyyy年MM月dd日
         */
        const val timeFormat26 = "yyyy年MM月dd日"

        /**
         * format  yyyy年MM月dd日 E
         */
        const val timeFormat27 = "yyyy年MM月dd日 E"
        const val timeFormat28 = "yyyyMMddHHmm"
        const val timeFormat29 = "yyyyMMdd"
        const val timeFormat30 = "EEE, d MMM yyyy HH:mm:ss"


        /**
         * Input is epoch seconds, so 3600 becomes 3,600,000 ms before being shown as local hours
         * and minutes.
         */
        fun timeToTime(time: Long): String {
            val df = SimpleDateFormat("HH:mm")
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time * 1000
            return df.format(calendar.time)
        }


        fun timeToDate(time: Long): String {
            // Same seconds input as timeToTime; the output puts the time first, then two spaces,
            // then the date.
            val df = SimpleDateFormat("HH:mm  yyyy-MM-dd")
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time * 1000
            return df.format(calendar.time)
        }

        /**
         * @param time   long值 getTime() 可得到
         * @param pattern *        "yyyy-MM-dd"
         * *        "MM-dd-yy"
         * *        "MM/dd/yy"
         * *        "dd-MM-yy"
         * *        "dd/MM/yy"
         * *        "yyyy年MM月dd日"
         */
        fun timeToDate(time: Long, pattern: String): String {
            // Unlike the other overloads, time is already in milliseconds and is not scaled; an
            // invalid pattern makes this constructor throw.
            val df = SimpleDateFormat(pattern)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            return df.format(calendar.time)
        }


        fun timeToStringByPattern(time: Long, pattern: String): String {
            // Seconds-based twin of timeToDate(Long, String): the pattern is applied after
            // multiplying by 1000.
            val df = SimpleDateFormat(pattern)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time * 1000
            return df.format(calendar.time)
        }

        /**
         * 获取当前时间 -- 本月份第一天 0点
         */
        val timesMonthmorning: Int
            get() {
                val cal = Calendar.getInstance()
                // Re-sets year, month and date to their own values only to zero hour, minute and
                // second; milliseconds remain but the division by 1000 drops them.
                cal.set(cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DATE], 0, 0, 0)
                // Moving to day 1 keeps the zeroed time, giving 00:00 on the first of this month.
                cal[Calendar.DAY_OF_MONTH] = cal.getActualMinimum(Calendar.DAY_OF_MONTH)
                return (cal.timeInMillis / 1000).toInt()
            }

        /**
         * 获取当前时间 -- 下月份月份第一天 0点
         */
        val timesMonthnight: Int
            get() {
                val cal = Calendar.getInstance()
                cal.set(cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DATE], 0, 0, 0)
                cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
                // Hour 24 on the last day rolls over in the lenient Calendar, so day 30 of a
                // 30-day month becomes day 1 of the next month at 00:00.
                cal[Calendar.HOUR_OF_DAY] = 24
                return (cal.timeInMillis / 1000).toInt()
            }

        /**
         * 获取时间戳：周的第一天 0点
         */
        val timesWeekmorning: Int
            get() {
                val cal = Calendar.getInstance()
                cal.set(cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DATE], 0, 0, 0)
                // Which Monday is picked follows the Calendar's locale-dependent first day of
                // week, so on a Sunday in a Sunday-first locale it is the next day.
                cal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
                return (cal.timeInMillis / 1000).toInt()
            }

        /**
         * 获取时间戳：周的 第一天下一周 0点
         */
        val timesWeeknight: Int
            get() {
                val cal = Calendar.getInstance()
                cal.set(cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DATE], 0, 0, 0)
                cal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
                // Adds exactly 604,800,000 ms (7 × 24 h) to that Monday's midnight.
                val week = cal.time.time + 3600 * 1000 * 24L * 7
                return (week / 1000).toInt()
            }

        /**
         * 获取当前时间 0点
         */
        val timesmorning: Int
            get() {
                val cal = Calendar.getInstance()
                // Fields are set on the current instant, giving the midnight that starts today in
                // local time.
                cal[Calendar.HOUR_OF_DAY] = 0
                cal[Calendar.SECOND] = 0
                cal[Calendar.MINUTE] = 0
                cal[Calendar.MILLISECOND] = 0
                return (cal.timeInMillis / 1000).toInt()
            }

        /**
         * 获取当前时间 下一天0点
         */
        val timesnight: Int
            get() {
                val cal = Calendar.getInstance()
                // Hour 24 is out of range; the lenient Calendar carries it into 00:00 of tomorrow.
                cal[Calendar.HOUR_OF_DAY] = 24
                cal[Calendar.SECOND] = 0
                cal[Calendar.MINUTE] = 0
                cal[Calendar.MILLISECOND] = 0
                return (cal.timeInMillis / 1000).toInt()
            }

        /**
         * 获取当前时间戳 中午12点
         */
        val timesnoon: Int
            get() {
                val cal = Calendar.getInstance()
                // Always today's noon, even when that moment has already passed.
                cal[Calendar.HOUR_OF_DAY] = 12
                cal[Calendar.SECOND] = 0
                cal[Calendar.MINUTE] = 0
                cal[Calendar.MILLISECOND] = 0
                return (cal.timeInMillis / 1000).toInt()
            }

        /**
         * 获取当前时间 距离今天已经过去的时间
         */
        fun getTimeCurrentTimePassedToday(timeStamp: Long): Int {
            val cal = Calendar.getInstance()
            cal[Calendar.HOUR_OF_DAY] = 0
            cal[Calendar.SECOND] = 0
            cal[Calendar.MINUTE] = 0
            cal[Calendar.MILLISECOND] = 0
            val todayStartTimeStamp = cal.timeInMillis
            // timeStamp must be in milliseconds; the result is seconds since local midnight, e.g.
            // 01:30 today gives 5400, and it is negative for earlier days.
            return ((timeStamp - todayStartTimeStamp) / 1000).toInt()
        }

        /**
         * 取得某天是一周中的第几天
         */
        val currentWeek: Int
            get() {
                var myDay = 0
                val today = Date()
                val calendar = Calendar.getInstance()
                calendar.time = today
                // DAY_OF_WEEK runs from Calendar.SUNDAY (1) to Calendar.SATURDAY (7), whatever the
                // locale's first day of week.
                myDay = calendar[Calendar.DAY_OF_WEEK]
                if (myDay < 0) {
                    myDay = 0
                }
                return myDay
            }

        fun timeToMac(time: Long): String {
            // Two-digit year, with every field separated by a colon.
            val df = SimpleDateFormat("yy:MM:dd:HH:mm:ss")
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            return df.format(calendar.time)
        }

        fun longToDate(currentTime: Long, formatType: String): Date? {
            // Round-trips through a string, so fields the pattern omits are lost: with
            // "yyyy-MM-dd" the result is that day's local midnight; null if parsing fails.
            val dateString = dateToString(Date(currentTime), formatType)
            return stringToDate(dateString, formatType)
        }

        fun longToDate(currentTime: Long): Date? {
            // This default pattern keeps seconds but drops milliseconds.
            return longToDate(currentTime, "HH:mm:ss yyyy-MM-dd")
        }

        fun dateToString(data: Date, formatType: String): String {
            return SimpleDateFormat(formatType).format(data)
        }

        fun stringToDate(strTime: String, formatType: String): Date? {
            val formatter = SimpleDateFormat(formatType)
            var date: Date? = null
            try {
                date = formatter.parse(strTime)
            } catch (e: ParseException) {
                // The ParseException is printed and swallowed, leaving null, so callers must
                // handle a null Date.
                e.printStackTrace()
            }

            return date
        }

        fun getLnow(time: Long): String {
            val calendar = Calendar.getInstance()
            // Input is seconds; it is scaled once here and reused for both the Calendar and the
            // day lookup.
            val timestempM = time * 1000
            calendar.timeInMillis = timestempM

            val dayFormat = SimpleDateFormat("yyyy-MM-dd")
            val yearFormat = SimpleDateFormat("yyyy")
            val whichDate = longToDate(timestempM)

            var datetime: String? = null
            if (whichDate != null) {
                // Picks the shortest label by comparing local date strings: HH:mm for today (09:15
                // stays "09:15"), MM-dd within the current year, otherwise the full yyyy-MM-dd.
                if (dayFormat.format(whichDate) == dayFormat.format(Date())) { //today
                    datetime = SimpleDateFormat("HH:mm").format(calendar.time)
                } else if (yearFormat.format(whichDate) == yearFormat.format(Date())) { //this year
                    datetime = SimpleDateFormat("MM-dd").format(calendar.time)
                } else { //other year
                    datetime = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
                }
            }

            // Reached only when longToDate returned null; the full date is shown.
            if (datetime == null) {
                datetime = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
            }
            return datetime
        }
    }
}
