/*
 * Stores the keywords as one JSON array string in a private preferences file. Each read parses the
 * string afresh, and each add rewrites the whole array with the new keyword at the end.
 */
package util

import android.content.Context
import org.json.JSONArray

/** The server's recommended keywords, kept in order in SharedPreferences. */
class KeywordStore(context: Context) {
    private val prefs = context.getSharedPreferences("keyword_store", Context.MODE_PRIVATE)

    fun getKeywords(): List<String> {
        // A missing key reads as an empty array, so an empty store gives an empty list.
        val array = JSONArray(prefs.getString(KEY, "[]"))
        return List(array.length()) { array.getString(it) }
    }

    fun add(keyword: String) {
        // No check for duplicates is made: adding a keyword already present appends it a second
        // time.
        save(getKeywords() + keyword)
    }

    fun clear() {
        prefs.edit().remove(KEY).apply()
    }

    private fun save(keywords: List<String>) {
        prefs.edit().putString(KEY, JSONArray(keywords).toString()).apply()
    }

    private companion object {
        const val KEY = "keywords"
    }
}
