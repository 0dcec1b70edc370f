/*
 * Stores the history as a JSON array string in its own preferences file. Every change reads the
 * full list, edits it and writes the whole array back with apply(). The list has no length limit.
 */
package util

import android.content.Context
import org.json.JSONArray

/** Recent search keywords, newest first, kept in SharedPreferences. */
class SearchHistoryManager(context: Context) {
    private val prefs = context.getSharedPreferences("search_history", Context.MODE_PRIVATE)

    fun getHistory(): MutableList<String> {
        val array = JSONArray(prefs.getString(KEY, "[]"))
        return MutableList(array.length()) { array.getString(it) }
    }

    /** A keyword searched again moves to the front instead of appearing twice. */
    fun addKeyword(keyword: String) {
        val history = getHistory()
        // remove() drops only the first equal entry. Because every add removes before it inserts,
        // the list never gains a duplicate through addKeyword.
        history.remove(keyword)
        history.add(0, keyword)
        save(history)
    }

    fun removeKeyword(keyword: String) {
        val history = getHistory()
        // Removing a keyword that is not in the list leaves it unchanged but still rewrites the
        // stored array.
        history.remove(keyword)
        save(history)
    }

    fun clear() {
        prefs.edit().remove(KEY).apply()
    }

    private fun save(history: List<String>) {
        prefs.edit().putString(KEY, JSONArray(history).toString()).apply()
    }

    private companion object {
        const val KEY = "history"
    }
}
