/*
 * Shows a restaurant carousel for the first selected place, either for manual browsing or for an
 * automatic spin that lands on a random pick. When that place changes, its restaurants are
 * fetched, or the status is set to DONE if they were already fetched. DONE attaches the list
 * observer, which fills the adapter and then either scrolls back to the last centered item
 * (manual) or jumps to the middle and spins. When the spin settles, the snapped restaurant goes to
 * the view model, and its navigation event moves the app to the detail screen and is then
 * acknowledged.
 */
package com.cynolor.wheretoeat.screens.findrestaurant

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.cynolor.wheretoeat.R
import com.cynolor.wheretoeat.data.domain.Mode
import com.cynolor.wheretoeat.data.domain.Restaurant
import com.cynolor.wheretoeat.data.remote.ApiStatus
import com.cynolor.wheretoeat.databinding.FragmentFindRestaurantBinding
import com.cynolor.wheretoeat.utils.ConnectivityHelper
import com.cynolor.wheretoeat.utils.RECYCLER_VIEW_ITEM_MULTIPLIER

class FindRestaurantFragment : Fragment() {
    /**
     * Set in onCreateView; changeOnSuggestTextView reads this field while the other helpers take
     * the binding as a parameter.
     */
    lateinit var binding: FragmentFindRestaurantBinding

    //for recyclerview position on manual selection
    private var currentPosition = 0

    /**
     * Lazy, so the provider is first called in onCreateView; the view model is scoped to this
     * fragment.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(FindRestaurantViewModel::class.java)
    }

    //cycles the suggestion text while the carousel is scrolling
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Filled in onCreateView because getString needs an attached context; it then always holds
     * five strings.
     */
    private var onSuggestTextList = ArrayList<String>()

    //the running suggestion's scroll listener, replaced when the list comes again
    private var autosuggestScrollListener: RecyclerView.OnScrollListener? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        onSuggestTextList = arrayListOf(
            getString(R.string.txt_on_suggest_1),
            getString(R.string.txt_on_suggest_2),
            getString(R.string.txt_on_suggest_3),
            getString(R.string.txt_on_suggest_4),
            getString(R.string.txt_on_suggest_5)
        )

        //Inflate view and obtain an instance of the binding class
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_find_restaurant,
            container,
            false
        )

        // Binds layout LiveData to the view's lifecycle, not the fragment's, so updates stop once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.recyclerViewRestaurant.adapter = viewModel.findRestaurantAdapter
        val snapHelper = LinearSnapHelper()
        // Both idle listeners rely on findSnapView from this helper to read which item is
        // centered.
        snapHelper.attachToRecyclerView(binding.recyclerViewRestaurant)

        val setting = viewModel.setting
        // Read once per view creation; any value other than Mode.MANUAL.name is treated as
        // automatic mode.
        val browseMode = setting.mode

        viewModel.selectedPlacesList.observe(viewLifecycleOwner, { selectedLocList ->
            Log.d("SizeLoc", "${selectedLocList.size}")
            // Only the first place is used; an empty list does nothing.
            if (selectedLocList.isNotEmpty()) {
                // Skips the network and sets DONE directly, which attaches the list observer
                // below.
                if (selectedLocList[0].hasFetchedRestaurants) {
                    viewModel.updateStatus(ApiStatus.DONE)
                } else {
                    // The !! on context, activity, latitude and longitude throw if the fragment is
                    // detached or a coordinate is null.
                    if (ConnectivityHelper.isConnectedToNetwork(context!!)) {
                        viewModel.getRestaurantBySearch(
                            activity!!.application,
                            selectedLocList[0].latitude!!,
                            selectedLocList[0].longitude!!
                        )
                    } else {
                        showToastMessage(getString(R.string.txt_prompt_no_internet))
                    }
                }
            }
        })

        //getting list
        val restaurantListObserver = Observer<List<Restaurant>> { resultArray ->
                    resultArray?.let {
                        Log.d("InitializeCarousel", "${resultArray.size}")
                        // An empty result leaves the no-result layout as it is.
                        if (resultArray.isNotEmpty()) {

                            binding.layoutNoResult.visibility = View.GONE

                            (binding.recyclerViewRestaurant.adapter as FindRestaurantAdapter).restaurants =
                                resultArray
                            //viewing
                            Log.d("InitializeCarousel", "DONE")
                            // Manual mode passes multiplier 1 and returns to currentPosition.
                            // Automatic mode passes RECYCLER_VIEW_ITEM_MULTIPLIER before starting
                            // the spin, which uses adapter.itemCount.
                            if (browseMode == Mode.MANUAL.name) {
                                (binding.recyclerViewRestaurant.adapter as FindRestaurantAdapter).updateMultiplier(
                                    1
                                )
                                smoothScrollToPosition(binding, currentPosition)
                            } else {
                                (binding.recyclerViewRestaurant.adapter as FindRestaurantAdapter).updateMultiplier(
                                    RECYCLER_VIEW_ITEM_MULTIPLIER
                                )
                                prepareAutosuggestUi(binding, snapHelper)
                            }
                        }

                    }
                }
        viewModel.status.observe(viewLifecycleOwner, { status ->
            Log.d("FindRestoStatus", status.name)
            if (status == ApiStatus.DONE) {
                // One observer: observing again with it is ignored, so a later DONE adds none.
                viewModel.restaurantList.observe(viewLifecycleOwner, restaurantListObserver)
            }

        })

        // A null status code is skipped; a non-null one is shown as a toast.
        viewModel.statusCode.observe(viewLifecycleOwner, {
            it?.let { showToastMessage(it) }
        })



        viewModel.exception.observe(viewLifecycleOwner, {
            showToastMessage(it)
        })



        //navigating
        viewModel.navigateToSelectedRestaurant.observe(viewLifecycleOwner, {
            if (it != null) {
                if (browseMode == Mode.MANUAL.name) {
                    this.findNavController().navigate(
                        FindRestaurantFragmentDirections.actionGlobalRestaurantDetailFragment(it)
                    )
                } else {
                    // Automatic mode uses the PopToHomeFragment variant of the action; manual mode
                    // uses the plain one.
                    this.findNavController().navigate(
                        FindRestaurantFragmentDirections.actionGlobalRestaurantDetailFragmentPopToHomeFragment(
                            it
                        )
                    )
                }
                viewModel.displayRestaurantDetailsComplete()
            }
        })

        //handling scroll position
        binding.recyclerViewRestaurant.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //on scroll state (not scrolling)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findSnapView returns null when there is no view to snap to, and the !! then
                    // throws.
                    val centerView = snapHelper.findSnapView(binding.recyclerViewRestaurant.layoutManager)
                    currentPosition = binding.recyclerViewRestaurant.layoutManager!!.getPosition(centerView!!)
                }
            }
        })




        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.imgCoffee.setOnClickListener {
            showToastMessage("Be careful it's hot...")
        }






        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so binding is already set here.
        binding.recyclerViewRestaurant.initialize(viewModel.findRestaurantAdapter)
    }


    //region HELPER FUNCTIONS
    private fun prepareAutosuggestUi(
        binding: FragmentFindRestaurantBinding,
        linearSnapHelper: LinearSnapHelper
    ) {
        // Order matters: the jump to the middle is posted at 300 ms and the spin at 500 ms, so the
        // spin starts from the middle.
        setRecyclerViewPositionToMiddle(binding)
        suggestRandomRestaurant(binding, linearSnapHelper)
    }

    private fun setRecyclerViewPositionToMiddle(binding: FragmentFindRestaurantBinding) {
        Handler().postDelayed({
            val layoutManager =
                binding.recyclerViewRestaurant.layoutManager as LinearLayoutManager
            val adapter = binding.recyclerViewRestaurant.adapter as FindRestaurantAdapter
            // For example, itemCount 40 jumps to position 20 without animation.
            layoutManager.scrollToPosition(adapter.itemCount / 2)
        }, 300)
    }

    private fun suggestRandomRestaurant(
        binding: FragmentFindRestaurantBinding,
        snapHelper: LinearSnapHelper
    ) {
        // The speed is in milliseconds per pixel, so 160f/densityDpi at 480 dpi gives one third of
        // a millisecond per pixel. That is slower than the library default of 25f/densityDpi,
        // which draws the spin out.
        val smoothScroller = object : LinearSmoothScroller(activity!!.applicationContext) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                return 160f / displayMetrics!!.densityDpi
            }

            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }

        Handler().postDelayed({
            smoothScroller.targetPosition = getRandomPosition(
                (binding.recyclerViewRestaurant.adapter as FindRestaurantAdapter).itemCount
            )
            val layoutManager =
                binding.recyclerViewRestaurant.layoutManager as LinearLayoutManager
            layoutManager.startSmoothScroll(smoothScroller)

            // Removes the previous autosuggest listener so repeated list emissions don't stack
            // listeners. The manual listener added in onCreateView stays attached.
            autosuggestScrollListener?.let { binding.recyclerViewRestaurant.removeOnScrollListener(it) }
            binding.recyclerViewRestaurant.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    //on scroll state (not scrolling)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Every non-idle state change posts another repeating text runnable, and
                        // this call removes all of them at once.
                        handler.removeCallbacksAndMessages(null)
                        //getting the position of the suggested restaurant after scroll
                        val centerView =
                            snapHelper.findSnapView(binding.recyclerViewRestaurant.layoutManager)
                        val centerViewPosition =
                            binding.recyclerViewRestaurant.layoutManager!!.getPosition(
                                centerView!!
                            )
                        // The restaurant is captured now and handed to the view model a second
                        // later. The view model then emits navigateToSelectedRestaurant, which the
                        // observer above consumes.
                        val restaurantSuggested =
                            (binding.recyclerViewRestaurant.adapter as FindRestaurantAdapter).getItem(
                                centerViewPosition
                            )

                        //see the center value(check logcat)
                        Log.d("ParityCheck", centerViewPosition.toString())

                        Handler().postDelayed({
                            viewModel.displayRestaurantDetails(
                                restaurantSuggested
                            )
                        }, 1000)
                    } else {
                        Log.d("ScrollState", newState.toString())

                        // The runnable re-posts itself every 2 s until the idle branch clears the
                        // handler.
                        handler.post(object : Runnable {
                            override fun run() {
                                changeOnSuggestTextView()
                                handler.postDelayed(this, 2000)
                            }
                        })
                    }
                }
            }.also { autosuggestScrollListener = it })
        }, 500)
    }

    private fun changeOnSuggestTextView() {
        // indices.random() would throw on an empty list, but onCreateView fills it with five
        // entries first.
        val randomSuggestOnText = onSuggestTextList.indices.random()
        binding.txtOnSuggest.text = onSuggestTextList[randomSuggestOnText]
    }

    private fun smoothScrollToPosition(binding: FragmentFindRestaurantBinding, pos: Int) {
        object : LinearSmoothScroller(activity!!.applicationContext) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                return 180f / displayMetrics!!.densityDpi
            }

            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }.apply {
            targetPosition = pos
            // The scroll starts 200 ms later at 180f/densityDpi ms per pixel, slightly slower than
            // the autosuggest spin.
            Handler().postDelayed({
                val layoutManager =
                    binding.recyclerViewRestaurant.layoutManager as LinearLayoutManager
                layoutManager.startSmoothScroll(this)
            }, 200)
        }
    }

    /**
     * Picks a target in the first or last quarter of the expanded list, with even and odd draws
     * from 0..9 choosing between them. For expandedSize 40: endZero=10, startY=30, endY=39, so an
     * even draw picks from 30..39 and an odd draw from 0..9. The spin starts from position 20, so
     * it always moves at least 10 items. If expandedSize is below 4, endZero is 0 and the odd
     * branch calls random() on the empty range 0..-1, which throws NoSuchElementException.
     */
    private fun getRandomPosition(expandedSize: Int): Int {
        val rand = (0..9).random()
        var parity = "odd"
        if (rand % 2 == 0) {
            parity = "even"
        }
        val endZero = expandedSize / 4
        val startY = expandedSize - endZero
        val endY = expandedSize - 1

        var centerPosition = expandedSize / 2  //this will be the position to return if parity is neither "odd" or "even", but it will never be the case here
        when (parity) {
            "even" -> {
                centerPosition = (startY..endY).random()
            }
            "odd" -> {
                centerPosition = (0..endZero - 1).random()
            }
        }
        //see the parity and parity center value(check logcat)
        Log.d("ParityCheck", "$rand is $parity")
        // These logs print the chosen position and both candidate ranges.
        Log.d("ParityCheck", "position is $centerPosition")
        Log.d("RandomRange", "0")
        Log.d("RandomRange", "${endZero - 1}")
        Log.d("RandomRange", "${startY}")
        Log.d("RandomRange", "${endY}")
        return centerPosition
    }


    private fun showToastMessage(message: String) {
        // The toast uses the fragment's current context at the moment of the call.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    //endregion
}
