/*
 * Shows quiz categories in a three-column grid under an auto-cycling image slider, and both are
 * filled from Firestore queries on the "quizCategory" and "sliders" collections. The query results
 * go to listener objects built with this fragment, and the lists they read from are the fragment's
 * own categories and sliders fields, which are passed to the adapters. Tapping a category sends
 * that category and its name to the subcategory screen.
 */
package com.obnevel.quiztest.ui

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.obnevel.quiztest.MyApplication
import com.obnevel.quiztest.R
import app.adapter.CategoryAdapter
import app.adapter.SliderAdapter
import com.obnevel.quiztest.cls.CategoryData
import com.obnevel.quiztest.cls.SliderData
import app.ui.binding.HomeBinding
import app.ui.listeners.CategoryLoadSuccessListener
import app.ui.listeners.ErrorToastListener
import app.ui.listeners.SliderFailureListener
import app.ui.listeners.SliderLoadSuccessListener
import app.viewmodel.home.HomeViewModel
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import java.io.Serializable

class CategoryFragment : Fragment(), CategoryAdapter.CategoryClickListener {
    /**
     * Cleared on every onViewCreated, so the grid starts empty each time the view is rebuilt;
     * onItemClick indexes into this list.
     */
    @JvmField val categories = ArrayList<CategoryData>()
     lateinit var binding: HomeBinding


    /**
     * Unlike categories, this list is never cleared, so slides loaded earlier survive a view
     * rebuild while the fragment instance lives.
     */
    @JvmField var sliders: ArrayList<SliderData> = ArrayList()

    lateinit var adapter: CategoryAdapter
    lateinit var sliderAdapter: SliderAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = HomeBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.layoutManager = layoutManager

        adapter = CategoryAdapter(categories, this)

        binding.recyclerView.adapter = adapter
        // Clearing and then notifying keeps the adapter consistent with the now-empty list before
        // the new query results arrive.
        categories.clear()
        adapter.notifyDataSetChanged()

        // This query runs on every view creation, even when categories were loaded before.
        val categoriesTask =
            MyApplication.firestore.collection("quizCategory").get()
        categoriesTask.addOnSuccessListener(CategoryLoadSuccessListener(this)).addOnFailureListener(
            ErrorToastListener.instance)

        sliderAdapter = SliderAdapter(sliders)

        binding.slider.setSliderAdapter(sliderAdapter)

        binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM)
        binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        binding.slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH)

        binding.slider.setIndicatorSelectedColor(Color.WHITE)
        binding.slider.setIndicatorUnselectedColor(Color.GRAY)
        binding.slider.setScrollTimeInSec(4)
        binding.slider.startAutoCycle()

        // Only an empty list triggers a fetch; for example, coming back with three slides already
        // held skips the query and shows the container straight away.
        if (sliders.isEmpty()) {
            val slidersTask =
                MyApplication.firestore.collection("sliders").get()
            slidersTask.addOnSuccessListener(SliderLoadSuccessListener(this))
                .addOnFailureListener(SliderFailureListener(this))
        } else {
            binding.sliderContainer.visibility = View.VISIBLE
        }

    }

    /**
     * position is expected to index categories, the list given to the adapter.
     */
    override fun onItemClick(position: Int) {
        val item: CategoryData = categories[position]
        val label: String = item.name
        openSubCategoryScreen(item, label)
    }

    private fun openSubCategoryScreen(item: CategoryData, label: String) {
        //for navigation component with bundle
        val controller: NavController = NavHostFragment.findNavController(this)
        val bundle = Bundle()
        // Tried at run time in order: Parcelable first, then Serializable, otherwise navigation is
        // aborted with an exception.
        if (Parcelable::class.java.isAssignableFrom(CategoryData::class.java)) {
            bundle.putParcelable("categoryData", item)
        } else {
            if (!Serializable::class.java.isAssignableFrom(CategoryData::class.java)) {
                throw UnsupportedOperationException(
                    CategoryData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("categoryData", item as Serializable)
        }
        bundle.putString("label", label)
        // Passing null NavOptions leaves the navigation options to the action's own definition.
        controller.navigate(
            R.id.action_navigation_home_to_subcategoryParentFragment,
            bundle,
            null
        )
    }

}
