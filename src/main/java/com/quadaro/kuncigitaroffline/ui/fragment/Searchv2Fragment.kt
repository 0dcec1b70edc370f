/*
 * Drives a search screen that switches between a default frame, with recent keyword history and
 * suggested keywords, and a result frame, with a tabbed pager built for the current query. Every
 * way of searching ends in handleSearch: the search button, the keyboard's search action, voice
 * input, and taps on either keyword list. handleSearch records the query, sends short queries to
 * the server and rebuilds the pager. Emptying the search box goes back through showDefaultFrame,
 * which reloads both lists from their stores and collapses the history list. The query field
 * mirrors the box through the TextWatcher, and handleSearch reads that field.
 */
package com.quadaro.kuncigitaroffline.ui.fragment

import app.ui.adapter.KeywordAdapter
import app.ui.adapter.KeywordHistoryAdapter
import app.ui.adapter.SearchPagerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadaro.kuncigitaroffline.R
import com.quadaro.kuncigitaroffline.databinding.FragmentSearchv2Binding
import com.quadaro.kuncigitaroffline.model.requestbody.KeywordAddBody
import common.ViewBindingDelegate
import common.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.network.ChordApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ext.hide
import app.ext.show
import util.KeywordStore
import util.SearchHistoryManager

/**
 * The fragment is its own listener for deleting and tapping history rows and for tapping suggested
 * keywords, so both adapters call back into the last three methods.
 */
class Searchv2Fragment : Fragment(R.layout.fragment_searchv2),
    KeywordHistoryAdapter.KeywordDeleteListener, KeywordHistoryAdapter.KeywordClickListener,
    KeywordAdapter.KeywordClickListener {

    private val TAG = Searchv2Fragment::class.java.simpleName
    val binding by ViewBindingDelegate(FragmentSearchv2Binding::class.java, this)
    /**
     * Updated by onTextChanged on every edit; handleSearch stores and sends this value rather than
     * reading the box again.
     */
    private var query = ""

    // ================= Search History =================
    private var historyList = listOf("")
    private lateinit var searchHistoryManager: SearchHistoryManager
    /**
     * True while the whole history is shown; the same button then clears all history instead of
     * expanding.
     */
    private var isShowingAll = false
    /**
     * Holds at most the first three history entries, the ones shown in the collapsed state.
     */
    private var limitedList = listOf("")
    private lateinit var keywordHistoryAdapter: KeywordHistoryAdapter

    // ================== Search also you like =================
    private var alsoKeywordList = listOf("")
    private lateinit var alsoYouLikeKeywordAdapter: KeywordAdapter
    private lateinit var alsoYouLikeKeywordManager: KeywordStore


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the same layout that the constructor also names.
        return inflater.inflate(R.layout.fragment_searchv2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inisialisasi keyword history
        searchHistoryManager = SearchHistoryManager(requireContext())
        alsoYouLikeKeywordManager = KeywordStore(requireContext())

        // These adapters are replaced by showDefaultFrame just below, which reads from the two
        // stores, so the stores must be created first.
        keywordHistoryAdapter =
            KeywordHistoryAdapter(requireContext(), limitedList, this, this)
        alsoYouLikeKeywordAdapter = KeywordAdapter(requireContext(), alsoKeywordList, this)
        showDefaultFrame()
        initView()
        // Memfokuskan EditText untuk membuka keyboard otomatis
        showKeyboard()

        // The callback is tied to the view lifecycle. If the box has text, back only clears it,
        // and the TextWatcher then returns to the default frame. If the box is empty, back removes
        // this fragment with a fade and pops the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!binding.etSearch.text.isNullOrEmpty()) {
                    binding.etSearch.text.clear()  // Menghapus search bar
                } else {
                    requireActivity().supportFragmentManager
                        .beginTransaction()
                        .setCustomAnimations(
                            R.anim.fade_in,
                            R.anim.fade_out
                        ).remove(this@Searchv2Fragment)
                        .commit()
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }
        })

    }

    private fun initView() {
        // Kembali
        binding.cancelSearch.setOnClickListener {
            // Same two-step behaviour as the back press: the first tap clears the box, the next
            // one leaves the screen.
            if (!binding.etSearch.text.isNullOrEmpty()) {
                binding.etSearch.text.clear()  // Menghapus search bar
            } else {
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                        R.anim.fade_in,
                        R.anim.fade_out
                    )
                    .remove(this@Searchv2Fragment)
                    .commit()
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
        binding.btnSearch.setOnClickListener {
            handleSearch()
        }
        // Klik Search dari Keyboard
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Hides the keyboard before searching; an empty box only shows a toast.
                if (!binding.etSearch.text.isNullOrEmpty()) {
                    val imm =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        binding.etSearch.windowToken,
                        0
                    ) // Menyembunyikan keyboard

                    handleSearch()
                } else {
                    Toast.makeText(requireContext(), "Masukkan kata kunci", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            // Returning true consumes every editor action, not only the search action.
            true
        }

        // Aksi untuk EditText pencarian
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(query: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The parameter shadows the field, hence the qualified assignment.
                this@Searchv2Fragment.query = query.toString()

                // Non-empty text swaps the mic for the clear button. Empty text rebuilds the whole
                // default frame, reloading both lists from storage.
                if (!query.isNullOrEmpty()) {
                    binding.btnClearEditText.show()
                    binding.btnMic.hide()
                } else {
                    showDefaultFrame()
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }


        })

        // Khusus untuk clear edit text
        binding.btnClearEditText.setOnClickListener {
            binding.etSearch.text.clear()
        }

        // Keyword History: tampilkan semua, lalu clear all
        binding.btnShowAllHistory.setOnClickListener {
            // The first tap expands to the full history and relabels the button as clear-all. The
            // second tap clears stored history, and showDefaultFrame rebuilds from the store.
            if (!isShowingAll) {
                keywordHistoryAdapter.updateList(historyList)
                binding.tvShowAllHistory.text = getString(R.string.clear_all_history)
                isShowingAll = true
            } else {
                searchHistoryManager.clear()
                binding.tvShowAllHistory.text = getString(R.string.show_all)
                isShowingAll = false
                showDefaultFrame()
            }
        }

        binding.btnMic.setOnClickListener {
            startSpeechRecognition()
        }
    }

    /**
     * Resets to the default frame: mic shown, clear button hidden, show-all collapsed, and fresh
     * adapters built from the two stores.
     */
    private fun showDefaultFrame() {
        binding.btnClearEditText.hide()
        binding.btnMic.show()
        isShowingAll = false
        binding.tvShowAllHistory.text = getString(R.string.show_all)
        binding.btnShowAllHistory.hide()
        // Keyword History
        historyList = searchHistoryManager.getHistory()

        // Example: five stored entries give the first three here and the show-all button appears
        // below. Three or fewer are all shown, and the button stays hidden.
        limitedList = if (historyList.size > 3) historyList.take(3) else historyList

        // A new adapter is made on each call rather than updating the old one, so the show-all
        // button's updateList acts on the adapter built by the latest call.
        keywordHistoryAdapter =
            KeywordHistoryAdapter(requireContext(), limitedList, this, this)

        binding.rvRecentKeywordHiistory.apply {
            adapter = keywordHistoryAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // Also You Like Keyword
        alsoKeywordList = alsoYouLikeKeywordManager.getKeywords()
        alsoYouLikeKeywordAdapter =
            KeywordAdapter(requireContext(), alsoKeywordList, this)

        binding.rvAlsoYouLike.apply {
            adapter = alsoYouLikeKeywordAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        if (historyList.size > 3) {
            binding.btnShowAllHistory.show()
        }

        binding.frameKeywordSuggestions.hide()
        binding.frameSearchResult.hide()
        binding.frameDefaultSearch.show()
    }

    private fun handleSearch() {
        if (!binding.etSearch.text.isNullOrEmpty()) {
            val searchHistoryManager = SearchHistoryManager(requireContext())
            searchHistoryManager.addKeyword(query)

            // Trims, then splits on runs of whitespace; for example "  lagu  cinta " gives two
            // words. A query of six or more words is kept in local history but not sent to the
            // server.
            val kata = query.trim().split("\\s+".toRegex())
            // Jika jumlah kata <= 5 maka simpan ke database
            if (kata.size <= 5) {
                // The request is sent without waiting: both callbacks do nothing, so a failed
                // request leaves the result display unchanged.
                ChordApi.factory.createApi().addKeyword(KeywordAddBody(query))
                    .enqueue(object : Callback<Void> {
                        override fun onFailure(call: Call<Void>, t: Throwable) {
                            // Kegagalan menyimpan kata kunci diabaikan
                        }

                        override fun onResponse(call: Call<Void>, response: Response<Void>) {
                            // Jangan lakukan apa-apa
                        }

                    })
            }

            binding.frameDefaultSearch.hide()
            binding.frameKeywordSuggestions.hide()
            binding.frameSearchResult.show()

            // Tab index i switches the pager to page i, so this order is read against the pager's
            // page order.
            val tabs = arrayListOf(
                R.string.tab_lagu,
                R.string.tab_artis,
                R.string.tab_start_video
            )

            // The pager and tab strip are rebuilt on every search so the pages get the new query.
            binding.viewPager.adapter = SearchPagerAdapter(this, query)
            val commonNavigator = CommonNavigator(requireContext())
            commonNavigator.scrollPivotX = 0.65f
            commonNavigator.adapter = TabTitleAdapter(tabs, this)
            binding.tabLayout.navigator = commonNavigator
            // Links the tab strip to the pager, so a swipe moves the indicator and selected title.
            ViewPagerHelper.bind(binding.tabLayout, binding.viewPager)
        } else {
            Toast.makeText(requireContext(), "Masukkan kata kunci", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun showKeyboard() {
        // Focus comes first so the keyboard has a target view.
        binding.etSearch.requestFocus()
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)
    }

    // Mic Speech to text
    private fun startSpeechRecognition() {
        // Asks for free-form speech recognition; the result arrives in speechRecognitionLauncher.
        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_PROMPT, "Silakan ucapkan sesuatu")
        }.also { intent ->
            speechRecognitionLauncher.launch(intent)
        }
    }

    /**
     * Registered in a property initializer, so the launcher exists before the fragment starts, as
     * registerForActivityResult requires.
     */
    private val speechRecognitionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    val candidates =
                        data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    if (!candidates.isNullOrEmpty()) {
                        try {
                            // Takes the first candidate. Setting the text fires the TextWatcher,
                            // which updates query before the search runs.
                            val spokenText = candidates[0]
                            binding.etSearch.setText(spokenText)
                            // Waits one second before searching, and skips the search if the view
                            // was destroyed in the meantime.
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (view == null) return@postDelayed
                                handleSearch()
                            }, 1000)
                        } catch (e: Exception) {
                            // Kesalahan pengenalan suara diabaikan
                        }
                    }
                }
            }
        }

    override fun OnDeleteKeyword(keyword: String) {
        // Removes the word from storage and refreshes historyList, which the show-all button
        // reads.
        searchHistoryManager.removeKeyword(keyword)
        historyList = searchHistoryManager.getHistory()

    }

    override fun OnitemKeywordClick(keyword: String) {
        // Clearing first runs the TextWatcher with empty text. setText then fills the box and sets
        // query before handleSearch reads it.
        binding.etSearch.text.clear()
        binding.etSearch.setText(keyword)
        searchHistoryManager.addKeyword(keyword)
        handleSearch()
    }

    override fun onAlsoKeywordItemClick(string: String) {

        // Same flow as a history tap, but for a suggested keyword.
        binding.etSearch.text.clear()
        binding.etSearch.setText(string)
        searchHistoryManager.addKeyword(string)
        handleSearch()
    }
}
