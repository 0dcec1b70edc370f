/*
 * Builds the home tab from three sources: popular singers and recommended chords fetched through
 * Retrofit, and recent history observed from a ViewModel. onCreateView creates the ViewModel and
 * inflates the layout. onViewCreated then calls initView, which starts all three loads and wires
 * the clicks, pull-to-refresh and the ad banner. Taps in the adapters come back through the
 * listener methods, which open chord detail or the singer screen. Network callbacks may arrive
 * after the view is destroyed, so each checks view for null before touching binding.
 */
package com.quadaro.kuncigitaroffline.ui.hometab

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.ChordApi
import app.ui.SecurePrefsActivity
import app.ui.adapter.AlsoYouLikeAdapter
import app.ui.adapter.ChordListAdapter
import app.ui.adapter.HistoryAdapter
import app.ui.adapter.SingerRandomHomeAdapter
import ads.AdsExtensionsKt
import com.quadaro.kuncigitaroffline.R
import com.quadaro.kuncigitaroffline.databinding.FragmentHomeTabBinding
import com.quadaro.kuncigitaroffline.db.HistoryEntity
import com.quadaro.kuncigitaroffline.model.ChordModel
import com.quadaro.kuncigitaroffline.model.SingerModel
import com.quadaro.kuncigitaroffline.model.response.ResponsePopularSinger
import com.quadaro.kuncigitaroffline.model.response.ResponseRecommendationChord
import com.quadaro.kuncigitaroffline.ui.activity.ChordBySingerActivity
import com.quadaro.kuncigitaroffline.ui.activity.MainActivity
import com.quadaro.kuncigitaroffline.ui.fragment.SearchFragment
import com.google.android.flexbox.FlexboxLayoutManager
import common.ViewBindingDelegate
import app.ext.applyGradient
import app.ext.hide
import app.ext.openChordDetail
import app.ext.show
import app.viewmodel.HistoryViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeTabFragment : Fragment(R.layout.fragment_home_tab), HistoryAdapter.HistoryClickListener,
    ChordListAdapter.ChordClickListener,
    SingerRandomHomeAdapter.RandomSingerClickListener,
    AlsoYouLikeAdapter.AlsoYouLikeClickListener
{
    // Assigned in onCreateView. getNewestHistory reads it later, so it must not run before that
    // point.
    lateinit var historyViewModel: HistoryViewModel
    private val TAG = HomeTabFragment::class.java.simpleName
    private val binding: FragmentHomeTabBinding by ViewBindingDelegate(FragmentHomeTabBinding::class.java, this)
    // Puts the section into its loading state before the async call: shimmer visible, list and
    // no-data text hidden. Each call sends a new request and builds a new adapter, so repeated
    // refresh taps set the list from whichever response is handled last.
    private fun getSingerRandom() {
        binding.shimerSingerPopular.show()
        binding.rvPopularSinger.hide()
        binding.tvNoDataPopularSinger.hide()

        ChordApi.factory.createApi().getPopularSingers().enqueue(object : Callback<ResponsePopularSinger> {
            override fun onFailure(call: Call<ResponsePopularSinger>, t: Throwable) {
                // A null view means the view is gone; touching binding after that point would
                // fail, so the callback returns first.
                if (view == null) return
                binding.rvPopularSinger.hide()
                binding.shimerSingerPopular.hide()
                binding.tvNoDataPopularSinger.show()
            }

            override fun onResponse(call: Call<ResponsePopularSinger>, response: Response<ResponsePopularSinger>) {
                if (view == null) return
                // Only a successful response swaps the shimmer for the list; any other response
                // shows the no-data text, as onFailure does.
                if (response.isSuccessful) {
                    val result: ResponsePopularSinger = response.body()!!
                    // Create a FlexboxLayoutManager instance
                    val flexManager = FlexboxLayoutManager(requireContext())

                    // The fragment is passed as listener, so a tap on a singer arrives in
                    // onItemClick.
                    val singerAdapter = SingerRandomHomeAdapter(
                        requireContext(),
                        result.data,
                        this@HomeTabFragment
                    )


                    // Set the flexManager to the RecyclerView
                    binding.rvPopularSinger.apply {
                        adapter = singerAdapter
                        // Flexbox wraps the singer items into rows instead of a single column.
                        layoutManager = flexManager
                    }

                    binding.rvPopularSinger.show()
                    binding.shimerSingerPopular.hide()
                    binding.tvNoDataPopularSinger.hide()
                } else {
                    binding.rvPopularSinger.hide()
                    binding.shimerSingerPopular.hide()
                    binding.tvNoDataPopularSinger.show()
                }
            }

        })

    }


    // This section has no no-data text. On failure or an unsuccessful response the list is shown
    // anyway and keeps its previous adapter, which is none on the first load.
    private fun getChordAlsoYouLike() {
        binding.rvChordAlsoYouLike.hide()
        binding.shimerChordAlso.show()

        ChordApi.factory.createApi().getChordRecommendations()
            .enqueue(object : Callback<ResponseRecommendationChord> {
                override fun onFailure(call: Call<ResponseRecommendationChord>, t: Throwable) {
                    if (view == null) return
                    binding.shimerChordAlso.hide()
                    // The list is shown even though the request failed, so the shimmer never stays
                    // visible on its own.
                    binding.rvChordAlsoYouLike.show()
                }

                override fun onResponse(
                    call: Call<ResponseRecommendationChord>,
                    response: Response<ResponseRecommendationChord>
                ) {
                    if (view == null) return
                    if (response.isSuccessful) {
                        val result: ResponseRecommendationChord = response.body()!!

                        // Taps on recommended chords come back to ChordAlsoClick.
                        val alsoAdapter = AlsoYouLikeAdapter(result.data,this@HomeTabFragment)
                        binding.rvChordAlsoYouLike.adapter = alsoAdapter
                        binding.rvChordAlsoYouLike.layoutManager =
                            LinearLayoutManager(requireContext())
                    }
                    // This runs for both successful and unsuccessful responses, so the shimmer
                    // always stops.
                    binding.shimerChordAlso.hide()
                    binding.rvChordAlsoYouLike.show()
                }

            })


    }


    // Runs from onViewCreated, so binding has a view and historyViewModel is already set.
    private fun initView() {
        // Apply gradient to the specific TextView
        binding.tvOtherPeopleAlsoPlay.applyGradient(
            ContextCompat.getColor(requireContext(), R.color.color_gradient_start), // Start color
            ContextCompat.getColor(requireContext(), R.color.color_gradient_end), // End color
            ContextCompat.getColor(requireContext(), R.color.color_gradient_end)
        )
        getSingerRandom()
        getChordAlsoYouLike()
        getNewestHistory()


        // The cast requires the host activity to be MainActivity.
        binding.tvReadMoreHistory.setOnClickListener {

            (activity as MainActivity).showHistoryTab()
        }

        binding.ivrefreshSingerPopular.setOnClickListener{
            getSingerRandom()
        }

        // The singers heading opens the older search screen with its A-Z singer index.
        binding.tvRecommendationArtist.setOnClickListener {
            // Swaps the host's frameFragment container for SearchFragment. Because the transaction
            // is added to the back stack, Back returns to this tab.
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.frameFragment, SearchFragment()).addToBackStack(null).commit()
        }

        binding.refreshLayout.setOnRefreshListener {
            refreshAllData()
        }

        // Both casts require the host activity to be a SecurePrefsActivity. The banner is skipped when
        // the "xIsPremium" preference is true.
        if(!(activity as SecurePrefsActivity).getBooleanPref("xIsPremium",false)){
            // The banner frame is shown only when the load callback reports true; otherwise it
            // keeps the visibility set in the layout.
            AdsExtensionsKt.loadBanner(activity, (activity as SecurePrefsActivity).getStringPref("xAdsBanner", ""), binding.frameAdBanner,true) {
                if (it == true) {
                    binding.frameAdBanner.show()
                }
            }
        }


    }

    // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. Each
    // call adds another observer, and every observer rebuilds the adapter on each change. Example:
    // 5 entries shows the list and "read more"; 4 entries shows the list without it; 0 entries
    // shows the empty layout instead.
    private fun getNewestHistory() {
        historyViewModel.history.observe(viewLifecycleOwner) { historyList ->
            if (historyList.isNotEmpty()) {
                val historyAdapter = HistoryAdapter(requireContext(), historyList,this)
                binding.rvHistoryHome.adapter = historyAdapter
                binding.rvHistoryHome.layoutManager = LinearLayoutManager(requireContext())

                if (historyList.size >= 5) {
                    binding.tvReadMoreHistory.show()

                } else {
                    binding.tvReadMoreHistory.hide()
                }
                binding.rvHistoryHome.show()
                binding.llNoHistoryHome.hide()
            } else {
                binding.rvHistoryHome.hide()
                binding.llNoHistoryHome.show()
                binding.tvReadMoreHistory.hide()

            }
        }

    }

    // Reruns all three loads. finishRefresh is called right after they start, not when they
    // finish, so the pull indicator stops at once and each section's own shimmer shows the pending
    // state.
    private fun refreshAllData() {
        getSingerRandom()
        getChordAlsoYouLike()
        getNewestHistory()
        // Stop the refresh animation
        binding.refreshLayout.finishRefresh()
    }

    // Opens chord detail with the same arguments as onChordClick.
    override fun ChordAlsoClick(chordModel: ChordModel) {
        activity?.openChordDetail(false, chordModel._id, chordModel.full_title,chordModel.singer)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so the same instance
        // survives configuration changes.
        historyViewModel = ViewModelProvider(this)[HistoryViewModel::class.java]
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home_tab, container, false)

    }

    override fun onHistoryClick(historyEntity: HistoryEntity) {
        activity?.openChordDetail(
            false,
            historyEntity.chordId,
            historyEntity.songName,
            historyEntity.singerName
        )
    }

    // Opens ChordBySingerActivity, passing the singer's id and name as the "singerId" and
    // "singerName" extras.
    override fun onItemClick(singerModel: SingerModel) {
        // pass the singer
        val chordIntent = Intent(requireContext(), ChordBySingerActivity::class.java)
        chordIntent.putExtra("singerId", singerModel._id)
        chordIntent.putExtra("singerName", singerModel.name)
        startActivity(chordIntent)
        // Zero for both animations turns off the transition between the screens.
        activity?.overridePendingTransition(0, 0)
    }

    // Callback for ChordListAdapter taps; it opens chord detail with the chord's id, full title
    // and singer.
    override fun onChordClick(chordModel: ChordModel) {
        activity?.openChordDetail(false,chordModel._id,chordModel.full_title,chordModel.singer)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view exists from this point on, which initView needs because every step it runs uses
        // binding.
        initView()
    }
}
