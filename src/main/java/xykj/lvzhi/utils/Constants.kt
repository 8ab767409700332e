/*
 * Holds the server base addresses, relative endpoint paths, query-type tags and image-source
 * labels that the app shares, plus two builders for pick lists. Each endpoint path is written
 * without a leading slash, so a caller appends it to a base address. flowerCategory and
 * companyNature each build a new list of two-element pairs on every call. The first element of
 * each pair is a code and the second is a display label, so callers may change the returned lists
 * without affecting later calls.
 */
package xykj.lvzhi.utils

import java.util.ArrayList

object Constants {
    /**
     * Both base addresses end with a slash, so a relative API path can be appended to them
     * directly.
     */
    const val BASE_URL: String="http://greenplant-server.example:1012/"
    const val BASE1990_URL: String="http://greenplant-server.example:1990/"
    /**
     * The image base addresses have no trailing slash, so joining a file name onto them needs a
     * separator added.
     */
    const val FLOWER_IMAGE_BASE_URL: String="http://greenplant-server.example:1990/flowers/images"
    const val COMPANY_IMAGE_BASE_URL: String="http://greenplant-server.example:1990/companies/images"
    const val USER_FLOWER_IMAGE_BASE_URL: String="http://greenplant-server.example:1990/userFlowers/images"

    //API
    const val API_FLOWER_CATEGORY: String="flower/selectFlowerDetailsByFlowerId"
    /**
     * Like every API path here, this is relative and is meant to be appended to a base address,
     * not used alone.
     */
    const val API_FLOWER: String="flower/selectAllFlowersByFlower"
    const val API_CATEGORY_FLOWER: String="flower/selectAllFlowersByFlowerCategory"
    const val API_FLOWER_DETAILS: String="flower/selectFlowerDetailsByFlowerId"
    const val API_FLOWER_INFO: String="flower/selectFlowerInfoByFlowerId"
    const val API_USER_FLOWER: String="userFlower/selectAllUserFlowersByUserFlower"
    const val API_COMPANY: String="company/selectAllCompaniesByCompany"

    //Query type
    const val QUERY_TYPE_FLOWER: String="FLOWER"
    /**
     * Query-type tags are plain case-sensitive Strings, so a match with == must use exactly this
     * spelling.
     */
    const val QUERY_TYPE_FLOWER_CATEGORY: String="FLOWER_CATEGORY"

    /**
     * These two image-source labels differ only by their text, so they must be compared as
     * strings.
     */
    const val IMAGE_SOURCE_LOCAl: String="Local"
    const val IMAGE_SOURCE_ONLINE: String="Online"

    const val ALL_FLOWER: String="所有绿植花卉"
    const val ALL_COMAPNY: String="所有绿植花卉"



    /**
     * Builds 14 pairs in a fixed order, each as [code, label]: index 0 holds the English code and
     * index 1 the display label. For example, element 1 is ["viewLeaf", label].
     */
    fun flowerCategory(): ArrayList<ArrayList<String>> {
        val resultCode: ArrayList<ArrayList<String>> = ArrayList()

        val result1: ArrayList<String> = ArrayList<String>()
        result1.add("viewFlower")
        result1.add("观花")
        resultCode.add(result1)

        val result2: ArrayList<String> = ArrayList<String>()
        result2.add("viewLeaf")
        result2.add("观叶")
        resultCode.add(result2)

        val result3: ArrayList<String> = ArrayList<String>()
        result3.add("herbaceous")
        result3.add("草本")
        resultCode.add(result3)

        val result4: ArrayList<String> = ArrayList<String>()
        result4.add("woody")
        result4.add("木本")
        resultCode.add(result4)

        val result5: ArrayList<String> = ArrayList<String>()
        result5.add("aquatic")
        result5.add("水生")
        resultCode.add(result5)

        val result6: ArrayList<String> = ArrayList<String>()
        result6.add("hydroponics")
        result6.add("水培")
        resultCode.add(result6)

        val result7: ArrayList<String> = ArrayList<String>()
        result7.add("succulent")
        result7.add("多肉")
        resultCode.add(result7)

        val result8: ArrayList<String> = ArrayList<String>()
        result8.add("newHouse")
        result8.add("新房")
        resultCode.add(result8)

        val result9: ArrayList<String> = ArrayList<String>()
        result9.add("indoor")
        result9.add("室内")
        resultCode.add(result9)

        val result10: ArrayList<String> = ArrayList<String>()
        result10.add("outdoor")
        result10.add("室外")
        resultCode.add(result10)

        val result11: ArrayList<String> = ArrayList<String>()
        result11.add("parlor")
        result11.add("客厅")
        resultCode.add(result11)

        val result12: ArrayList<String> = ArrayList<String>()
        result12.add("bedroom")
        result12.add("卧室")
        resultCode.add(result12)

        val result13: ArrayList<String> = ArrayList<String>()
        result13.add("formaldehyde")
        result13.add("吸甲醛")
        resultCode.add(result13)

        val result14: ArrayList<String> = ArrayList<String>()
        result14.add("dust")
        result14.add("除灰尘")
        resultCode.add(result14)

        // There is no caching, so each call allocates all 14 pairs again.
        return resultCode

    }

    /**
     * Codes are Strings "1" to "6", not Ints, so any comparison with them must also use strings.
     */
    fun companyNature(): ArrayList<ArrayList<String>> {
        val result1: ArrayList<String> = ArrayList()
        result1.add("1")
        result1.add("销售")


        val result2: ArrayList<String> = ArrayList()
        result2.add("2")
        result2.add("种植")

        val result3: ArrayList<String> = ArrayList()
        result3.add("3")
        result3.add("销售+种植")


        val result4: ArrayList<String> = ArrayList()
        result4.add("4")
        result4.add("公园")


        val result5: ArrayList<String> = ArrayList()
        result5.add("5")
        result5.add("景点")


        val result6: ArrayList<String> = ArrayList()
        result6.add("6")
        result6.add("公园+景点")


        // The pairs are added in code order, so a pair's position is its code minus one. For
        // example, index 2 holds code "3".
        val result: ArrayList<ArrayList<String>> = ArrayList()
        result.add(result1)
        result.add(result2)
        result.add(result3)
        result.add(result4)
        result.add(result5)
        result.add(result6)

        return result
    }


}
