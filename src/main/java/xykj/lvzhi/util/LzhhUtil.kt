/*
 * Validates numeric strings with regular expressions and builds time-based IDs by joining the
 * formatted current time with random digits drawn by getRandomNumber.
 */
package xykj.lvzhi.util

import androidx.compose.runtime.mutableStateListOf
import java.text.SimpleDateFormat
import java.util.Locale

class LzhhUtil { //正整数 不包括0 正整数和0


    fun isPositiveIntegerWithoutZero(input: String): Boolean {
        var flag: Boolean
        // The leading digit must be 1-9, so "0" and "012" fail while "10" passes.
        val regex = "^([1-9][0-9]*)$"
        flag = input.matches(regex.toRegex())
        return flag
    }

    fun isPositiveInteger(input: String): Boolean {
        var flag: Boolean
        // Only digits are allowed, so "0" and "007" pass while "" and "-1" fail.
        val regex = "^\\d+$"
        flag = input.matches(regex.toRegex())
        return flag
    }

    fun isPositiveNumber(input: String): Boolean {
        var flag: Boolean
        // Here the dot is escaped and matches only a literal point, and the alternation splits the
        // anchors, so matches() decides the full-string match.
        val regex = "^([1-9]\\d*(\\.\\d*)?)|(0\\.\\d*[1-9][0-9])|(0\\.\\d*[1-9])$"
        flag = input.matches(regex.toRegex())
        return flag
    }

    /**
     * 判断数字
     */
    fun isNumber(string: String): Boolean {
        // Regex.matches needs the whole string to match: "-3.5" passes, while "3." and "+3" fail.
        return Regex("-?\\d+(\\.\\d+)?").matches(string)
    }


    /**
     * 生成唯一标识码
     * string: data prefix
     * numberLength:random number length
     */
    fun getUniqueIdByTime(string: String, numberLength: Int): String {
        val uniqueId = StringBuilder()
        val dateTime = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault(Locale.Category.FORMAT)).format(System.currentTimeMillis())
        // The four conditions exclude each other, so exactly one appends: "A" with length 2 gives
        // "A", the 17-digit time, then 2 random digits.
        if (string.isBlank() && numberLength <= 0) uniqueId.append(dateTime)
        if (string.isNotBlank() && numberLength <= 0) uniqueId.append(string).append(dateTime)
        if (string.isBlank() && numberLength >= 1) uniqueId.append(dateTime).append(getRandomNumber(numberLength))
        if (string.isNotBlank() && numberLength >= 1) uniqueId.append(string).append(dateTime).append(getRandomNumber(numberLength))
        return uniqueId.toString()
    }

    /**
     * 生成unique id
     */
    fun generateLzhhId(length: Int): Long {
        val dateTime = SimpleDateFormat("yyMMddHHmmss", Locale.getDefault(Locale.Category.FORMAT)).format(System.currentTimeMillis())
        // This gives twelve time digits plus length random digits; 8 or more random digits make 20
        // digits, past Long range, and toLong throws NumberFormatException.
        val randomNum = getRandomNumber(length).toString()
        return (dateTime + randomNum).toLong()
    }

    /**
     * 获取指定长度随机数
     */
    private fun getRandomNumber(length: Int): StringBuilder {
        val originNumbers = mutableStateListOf<Char>()
        val numbers = "0123456789"
        //添加 0至9
        for (index in numbers.indices) originNumbers.add(numbers[index])
        val builder = StringBuilder()
        // Each digit is drawn independently, so leading zeros occur, and a length of 0 or less
        // yields an empty builder.
        for (index in 1..length) builder.append(originNumbers.random())
        return builder
    }
}
