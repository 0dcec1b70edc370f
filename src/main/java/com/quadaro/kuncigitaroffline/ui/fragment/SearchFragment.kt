/*
 * Runs the song search screen: a text field, a search-type toggle, a grid of starting letters, and
 * one result list that is fed by three remote searches. Each change of the text is stored in
 * stringQuery. A search starts from the keyboard search action, from the search button, or while
 * typing when the auto-complete preference is on. getSearchElastic sends the query to the lyric
 * search or to the elastic search, and a failed elastic search falls back to getSearchQuery. Every
 * reply is dropped if the view is gone or the text has changed since. Tapping a result row opens
 * the chord detail, and tapping a letter opens SingerByAbjadActivity.
 */
package com.quadaro.kuncigitaroffline.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadaro.kuncigitaroffline.R
import com.quadaro.kuncigitaroffline.databinding.FragmentSearchBinding
import com.quadaro.kuncigitaroffline.model.AbjadModel
import com.quadaro.kuncigitaroffline.model.ChordModel
import com.quadaro.kuncigitaroffline.model.SearchLyricModel
import com.quadaro.kuncigitaroffline.model.SearchModel
import com.quadaro.kuncigitaroffline.model.response.ResponseSearchChords
import com.quadaro.kuncigitaroffline.model.response.ResponseSearchLyric
import com.quadaro.kuncigitaroffline.model.response.ResponseSerchElastic
import com.quadaro.kuncigitaroffline.ui.activity.SingerByAbjadActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import app.ui.adapter.AbjadAdapter
import app.ui.adapter.SearchLyricAdapter
import app.ui.adapter.SearchResultAdapter
import app.ui.adapter.SimpleChordAdapter
import app.ui.SecurePrefsActivity
import common.ViewBindingDelegate
import app.ext.hide
import app.ext.openChordDetail
import app.ext.show
import app.network.ChordApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Acts as the click listener for all four adapters it creates. Each of the three result-row
 * callbacks passes the row's id, full title and singer to openChordDetail with false as its first
 * argument.
 */
class SearchFragment : Fragment(R.layout.fragment_search), AbjadAdapter.AbjadClickListener,
    SimpleChordAdapter.SimpleChordClickListener,
    SearchResultAdapter.ItemClickListener, SearchLyricAdapter.LyricClickListener {

    /**
     * The network callbacks reach this binding only after checking that the fragment's view still
     * exists.
     */
    private val binding: FragmentSearchBinding by ViewBindingDelegate(FragmentSearchBinding::class.java, this)

    /**
     * Created in onViewCreated before initSearch installs the listeners, so no search can start
     * before this adapter exists.
     */
    private lateinit var searchAdapter: SimpleChordAdapter
    private lateinit var searchAdapterElastic: SearchResultAdapter
    /**
     * Starts false, which matches the initial selection set in initSearch. Switching the type only
     * affects the next search and does not rerun the current one.
     */
    private var typeSearchLyric: Boolean = false

    private val TAG = "SearchFragment"
    /**
     * Set by onTextChanged on every edit. Each callback compares its own query with this value to
     * decide whether its reply is stale.
     */
    private var stringQuery: String? = null


    /**
     * Lists 36 entries: the letters A to Z, then the digits 0 to 9. They are shown as the letter
     * grid in rvAbjad.
     */
    val listAbjad = listOf(
        AbjadModel("A"),
        AbjadModel("B"),
        AbjadModel("C"),
        AbjadModel("D"),
        AbjadModel("E"),
        AbjadModel("F"),
        AbjadModel("G"),
        AbjadModel("H"),
        AbjadModel("I"),
        AbjadModel("J"),
        AbjadModel("K"),
        AbjadModel("L"),
        AbjadModel("M"),
        AbjadModel("N"),
        AbjadModel("O"),
        AbjadModel("P"),
        AbjadModel("Q"),
        AbjadModel("R"),
        AbjadModel("S"),
        AbjadModel("T"),
        AbjadModel("U"),
        AbjadModel("V"),
        AbjadModel("W"),
        AbjadModel("X"),
        AbjadModel("Y"),
        AbjadModel("Z"),
        AbjadModel("0"),
        AbjadModel("1"),
        AbjadModel("2"),
        AbjadModel("3"),
        AbjadModel("4"),
        AbjadModel("5"),
        AbjadModel("6"),
        AbjadModel("7"),
        AbjadModel("8"),
        AbjadModel("9")
    )
    private var abjadName = "A"

    /**
     * Passes the tapped letter under the extra "abjadName". Passing 0 and 0 to
     * overridePendingTransition removes the enter and exit animations.
     */
    override fun onAbjadClick(abjadModel: AbjadModel) {
        val intent = Intent(requireContext(), SingerByAbjadActivity::class.java)
        intent.putExtra("abjadName", abjadModel.abjadName)
        startActivity(intent)
        activity?.overridePendingTransition(
            0,
            0
        )
    }

    /**
     * Handles rows from the plain search list, which uses SimpleChordAdapter.
     */
    override fun onChordClick(chordModel: ChordModel) {
        activity?.openChordDetail(
            false,
            chordModel._id,
            chordModel.full_title,
            chordModel.singer
        )
    }

    /**
     * Handles rows from the elastic search list, which uses SearchResultAdapter.
     */
    override fun onSearchResultClick(chordModel: SearchModel) {
        activity?.openChordDetail(
            false,
            chordModel._id,
            chordModel.full_title,
            chordModel.singer
        )
    }

    /**
     * Handles rows from the lyric search list, which uses SearchLyricAdapter.
     */
    override fun onLyricClick(searchLyricModel: SearchLyricModel) {
        activity?.openChordDetail(false, searchLyricModel._id, searchLyricModel.full_title, searchLyricModel.singer)
    }

    /**
     * Runs the elastic search first. The list is emptied and the loading shimmer shown before the
     * request, so old results never appear under new text. An unsuccessful HTTP response or a
     * network failure falls back to getSearchQuery. A reply for text that has since changed is
     * dropped, so a slower earlier request can't overwrite newer results.
     */
    private fun getSearchElastic(s: String){
        // With the "Lirik" type selected every search goes to the lyric search instead
        if (typeSearchLyric) return getSearchLyric(s)
        searchAdapterElastic.setItems(emptyList())
        binding.shimerLoading.show()
        binding.rvSearch.hide()
        ChordApi.factory.createApi().searchChordsElastic(s)
            .enqueue(object : Callback<ResponseSerchElastic> {
                override fun onResponse(
                    call: Call<ResponseSerchElastic>,
                    response: Response<ResponseSerchElastic>
                ) {
                    // The reply can arrive after the view is destroyed, and touching binding then
                    // would fail. Example: the text "abcd" is sent, then the user types "abcde";
                    // the "abcd" reply fails the check and is ignored.
                    if (view == null || s != stringQuery) return
                    if (response.isSuccessful) {
                        val responseBody = response.body()!!
                        searchAdapterElastic.setItems(responseBody.data)

                        // An empty result still shows the list and the controls below; only the
                        // "no result" message is added.
                        if (responseBody.data.isEmpty()) {
                            binding.tvErrorMessage.text = resources.getString(R.string.lblNoSearchResult)
                            binding.layoutSearchNotFound.show()

                        }
                        // The adapter is assigned on every reply because the one RecyclerView is
                        // shared by three adapters, and the last search that answered decides
                        // which one it holds.
                        binding.rvSearch.apply {
                            adapter = searchAdapterElastic
                            layoutManager = LinearLayoutManager(activity)
                        }

                        binding.shimerLoading.hide()
                        binding.rvSearch.show()
                        binding.cancelSearch.show()
                        binding.btnClearEditText.show()

                    }else{
                        // Fall back to the plain search when the elastic search fails
                        getSearchQuery(s)
                    }
                }

                override fun onFailure(
                    call: Call<ResponseSerchElastic>,
                    t: Throwable
                ) {
                    // The fallback reuses the same s, so the plain search is still tied to the
                    // text that started it.
                    if (view == null || s != stringQuery) return
                    getSearchQuery(s)
                }

            })

    }

    /**
     * This is the plain search. Its results use SimpleChordAdapter, and a network failure or an
     * unsuccessful HTTP response shows the connection message instead of falling back any further.
     */
    private fun getSearchQuery(s: String) {
        // Clears the old plain results before the request, the same way the elastic search clears
        // its list first.
        searchAdapter.setItems(emptyList<ChordModel>())
        binding.shimerLoading.show()
        binding.rvSearch.hide()
        ChordApi.factory.createApi().searchChords(s)
            .enqueue(object : Callback<ResponseSearchChords> {
                override fun onResponse(
                    call: Call<ResponseSearchChords>,
                    response: Response<ResponseSearchChords>
                ) {
                    if (view == null || s != stringQuery) return
                    if (response.isSuccessful) {
                        val responseBody = response.body()!!
                        searchAdapter.setItems(responseBody.data)
                        if (responseBody.data.isEmpty()) {
                            binding.tvErrorMessage.text = resources.getString(R.string.lblNoSearchResult)
                            binding.layoutSearchNotFound.show()
                        }
                        binding.rvSearch.apply {
                            adapter = searchAdapter
                            layoutManager = LinearLayoutManager(activity)

                        }
                        binding.shimerLoading.hide()
                        binding.rvSearch.show()
                        binding.cancelSearch.show()
                        binding.btnClearEditText.show()
                    } else {
                        // Routes an HTTP error into onFailure so that both kinds of failure show
                        // the same connection message. The stale check there simply passes again.
                        onFailure(call, HttpException(response))
                    }
                }

                override fun onFailure(
                    call: Call<ResponseSearchChords>,
                    t: Throwable
                ) {
                    if (view == null || s != stringQuery) return
                    binding.tvErrorMessage.text = resources.getString(R.string.CheckInternetConnection)
                    binding.layoutSearchNotFound.show()
                    binding.shimerLoading.hide()
                    binding.rvSearch.show()
                    binding.cancelSearch.show()
                    binding.btnClearEditText.show()
                }

            })
    }

    // The lyric search: its rows show the matched line through SearchLyricAdapter.
    private fun getSearchLyric(s: String) {
        // Nothing is cleared here: the previous adapter stays in place but hidden until the reply
        // arrives.
        binding.shimerLoading.show()
        binding.rvSearch.hide()
        ChordApi.factory.createApi().searchLyrics(s)
            .enqueue(object : Callback<ResponseSearchLyric> {
                override fun onResponse(
                    call: Call<ResponseSearchLyric>,
                    response: Response<ResponseSearchLyric>
                ) {
                    if (view == null || s != stringQuery) return
                    // A missing body becomes an empty list, so an unsuccessful response is shown
                    // as "no data" rather than as a connection problem.
                    val data = response.body()?.data.orEmpty()
                    if (data.isEmpty()) {
                        binding.tvErrorMessage.text = resources.getString(R.string.txt_no_data_search)
                        binding.layoutSearchNotFound.show()
                    }
                    binding.rvSearch.apply {
                        // Builds a new adapter from each reply's data instead of updating a shared
                        // one.
                        adapter = SearchLyricAdapter(requireContext(), data, this@SearchFragment)
                        layoutManager = LinearLayoutManager(activity)
                    }
                    binding.shimerLoading.hide()
                    binding.rvSearch.show()
                    binding.cancelSearch.show()
                    binding.btnClearEditText.show()
                }

                override fun onFailure(
                    call: Call<ResponseSearchLyric>,
                    t: Throwable
                ) {
                    if (view == null || s != stringQuery) return
                    binding.tvErrorMessage.text = resources.getString(R.string.CheckInternetConnection)
                    binding.layoutSearchNotFound.show()
                    // Only the shimmer is hidden on failure. The list, which was hidden when the
                    // search began, stays hidden under the error message.
                    binding.shimerLoading.hide()
                }
            })
    }

    private fun initSearch() {

        // The initial selection matches typeSearchLyric being false.
        binding.typeSongLyric.setSelected(false);
        binding.typeSingerOrSongname.setSelected(true);


        // Only the search action starts a search. Returning true consumes every editor action,
        // including those that do nothing here.
        binding.etSearch.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {


                // Emptiness is checked on the field itself, and the toast asks the user to enter a
                // keyword.
                if (binding.etSearch.text == null || binding.etSearch.text.isEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        "Masukkan kata kunci",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {

                    getSearchElastic(stringQuery!!)

                    binding.frameSearch.show()
                }

            }
            true
        })



        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Hides any earlier "not found" message and records the new text before any search can
            // start, so replies to older text fail their stale check.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                binding.layoutSearchNotFound.hide()
                stringQuery = p0.toString()

                // Emptying the field collapses the result frame and both clear buttons. Any reply
                // still in flight is then discarded, because its query no longer equals "".
                if (p0.isNullOrEmpty()) {
                    binding.frameSearch.hide()
                    binding.cancelSearch.hide()
                    binding.btnClearEditText.hide()
                }

                // Search while typing when auto-complete is enabled
                if ((activity as? SecurePrefsActivity)?.getBooleanPref("xAutoCompleteSearch", false) == true &&
                    stringQuery!!.length > 3
                    ){

                    getSearchElastic(stringQuery!!)
                    binding.frameSearch.show()

                }

            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        // Follows the same rules as the keyboard search action: it shows a toast on empty text and
        // otherwise runs the search and reveals the result frame.
        binding.btnSearch.setOnClickListener {

            if (binding.etSearch.text == null || binding.etSearch.text.isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    "Masukkan kata kunci",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                getSearchElastic(stringQuery!!)
                binding.frameSearch.show()
            }


        }

    }

    private fun initSearchType() {


        // Each toggle sets the flag and swaps the selected state, so exactly one of the two type
        // views appears selected.
        binding.typeSingerOrSongname.setOnClickListener {
            typeSearchLyric = false
            binding.typeSingerOrSongname.setSelected(true);
            binding.typeSongLyric.setSelected(false);


        }

        binding.typeSongLyric.setOnClickListener {

            typeSearchLyric = true

            binding.typeSingerOrSongname.setSelected(false);
            binding.typeSongLyric.setSelected(true);

        }

        // Clearing the text fires onTextChanged with empty text, which hides the frame and both
        // clear buttons.
        binding.cancelSearch.setOnClickListener {
            binding.etSearch.text.clear()
        }

        binding.btnClearEditText.setOnClickListener {
            binding.etSearch.text.clear()

        }


    }


    /**
     * Public so that code outside this fragment can call it, but it needs the view to exist for
     * binding. It asks the input method to show the soft keyboard for the search field without
     * forcing it.
     */
    fun focusOnSearch() {
        binding.etSearch.requestFocus()
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun refreshSearch() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Inflates fragment_search, the same layout that is passed to the Fragment constructor.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    /**
     * The adapters must be created before initSearch and initSearchType, because the listeners
     * those methods install call into them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val abjadAdapter = AbjadAdapter(requireContext(), listAbjad, this)
        searchAdapter = SimpleChordAdapter(requireContext(), this)
        searchAdapterElastic = SearchResultAdapter(requireContext(), this)

        binding.rvAbjad.apply {

            // Lays out the letter cells in rows centred horizontally.
            val layoutManager = FlexboxLayoutManager(requireContext())
            layoutManager.setFlexDirection(FlexDirection.ROW)
            layoutManager.setJustifyContent(JustifyContent.CENTER)

            this.adapter = abjadAdapter
            this.layoutManager = layoutManager
            this.setHasFixedSize(true)

        }

        // Tapping the search area reveals the result frame even before any search has run.
        binding.linearSearchLayout.setOnClickListener {
            binding.frameSearch.show()
        }

        initSearch()
        initSearchType()

    }


}
