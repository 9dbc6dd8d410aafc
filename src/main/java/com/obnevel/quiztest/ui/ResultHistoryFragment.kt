/*
 * Shows the signed-in user's quiz results from Firestore, newest first, in pages of ten, and lets
 * each row be deleted, opened or attempted again. `loadHistory` appends each fetched document to
 * `results`, which is the same list the adapter draws from. `lastSnapshot` is the paging cursor
 * shared by the initial load, swipe refresh and the scroll listener. `onCreateView` must run
 * before any load because `loadHistory` touches `binding`, and `onViewCreated` creates the adapter
 * before the first load.
 */
package com.obnevel.quiztest.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ResultAdapter
import app.ui.binding.RefreshListBinding
import app.ui.listeners.DeleteHistoryClickListener
import app.ui.listeners.DismissClickListener
import app.ui.listeners.HistoryRefreshListener
import com.obnevel.quiztest.MyApplication
import com.obnevel.quiztest.R
import com.obnevel.quiztest.cls.QuizData
import com.obnevel.quiztest.cls.ResultData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import java.io.Serializable

class ResultHistoryFragment : Fragment(),ResultAdapter.ResultClickListener {
    private lateinit var binding: RefreshListBinding
    /**
     * The adapter receives this list instance itself, so rows appended here appear once the
     * adapter is notified.
     */
    @JvmField val results= ArrayList<ResultData>()
    lateinit var adapter: ResultAdapter
    /**
     * A null value means no page has been loaded yet; otherwise this is the last document fetched,
     * and the next query starts after it.
     */
    @JvmField var lastSnapshot: DocumentSnapshot?=null

    fun loadHistory() {
        // first page shows the refresh indicator, later pages continue after the last loaded document
        val query: Query =
            if (lastSnapshot==null) {
                binding.swipeRefresh.isRefreshing=true
                MyApplication.firestore.collection("results").whereEqualTo("userId", MyApplication.userId)
                    .orderBy("attemptedAt", Query.Direction.DESCENDING).limit(10)
            } else {
                MyApplication.firestore.collection("results").whereEqualTo("userId", MyApplication.userId)
                    .orderBy("attemptedAt", Query.Direction.DESCENDING).startAfter(lastSnapshot!!)
                    .limit(10)
            }
        query.get().addOnSuccessListener { snapshot ->
            binding.swipeRefresh.isRefreshing=false
            // An empty page after earlier pages shows nothing and leaves the cursor unchanged, so
            // a later scroll repeats the same query.
            if (snapshot.isEmpty && lastSnapshot==null) {
                Toast.makeText(
                    MyApplication.appContext,
                    "No History",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (!snapshot.isEmpty) {
                for (document in snapshot) {
                    val result=document.toObject(ResultData::class.java)
                    // The document id is copied onto the result because `onDeleteClick` reads it
                    // from there.
                    result.id=document.id
                    results.add(result)
                    // This notifies once per document, so a full page of ten triggers ten
                    // refreshes.
                    adapter.notifyDataSetChanged()
                }
                // The final document becomes the cursor; with a full page this is `documents[9]`.
                lastSnapshot=snapshot.documents[snapshot.size() - 1]
            }
        }.addOnFailureListener {
            // On failure the list and cursor are left as they were, so a retry continues from the
            // same place.
            binding.swipeRefresh.isRefreshing=false
            Toast.makeText(MyApplication.appContext, R.string.error_msg, Toast.LENGTH_SHORT).show()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding=RefreshListBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val linearLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager=linearLayoutManager
        // The adapter calls back into this fragment for delete, open and reattempt clicks on a
        // row.
        adapter=ResultAdapter(results,this)
        binding.recyclerView.adapter=adapter
        val navController = NavHostFragment.findNavController(this)
        // History loads only when `checkLogin` returns true for this nav controller.
        if (MyApplication.checkLogin(navController)) {
            loadHistory()
        }
        binding.swipeRefresh.setOnRefreshListener(HistoryRefreshListener(this))
        // The next page (startAfter(lastSnapshot)) loads when a scroll reaches the end of the list.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // `dy > 0` limits this to downward scrolls, and `canScrollVertically(1)` is false
                // once the bottom is reached. Requiring a non-null cursor keeps the scroll
                // listener from starting the first page.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && lastSnapshot != null) loadHistory()
            }
        })
    }

    override fun onDeleteClick(position: Int) {
        // `position` indexes `results` directly, so it must match the row order the adapter shows.
        val id=results[position].id
        deleteHistory(id,position)
    }

    private fun deleteHistory(id: String,position: Int) {
        // Deletion waits for confirmation: only the positive button passes the id and position on
        // to `DeleteHistoryClickListener`.
        MaterialAlertDialogBuilder(requireActivity()).setMessage("Do you want to delete this item?")
            .setPositiveButton("Yes", DeleteHistoryClickListener(this,id,position))
            .setNegativeButton("No", DismissClickListener.instance).create().show()
    }

    override fun onContainerClick(position: Int) {
        val resultData=results[position]
        val navController = NavHostFragment.findNavController(this)
        val bundle=Bundle()
        // This picks the `Bundle` method that matches the class: Parcelable first, then
        // Serializable, and it throws if the class is neither.
        if (Parcelable::class.java.isAssignableFrom(ResultData::class.java)) {
            bundle.putParcelable("resultData",resultData)
        } else {
            if (!Serializable::class.java.isAssignableFrom(ResultData::class.java)) {
                throw UnsupportedOperationException(ResultData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putSerializable("resultData",resultData as Serializable)
        }
        // The chosen result travels to the result screen under the key `resultData`.
        navController.navigate(R.id.action_navigation_result_history_to_resultFragment2, bundle, null)
    }

    override fun onReattemptClick(position: Int) {
        val resultData=results[position]
        // A new attempt needs only five quiz fields, and each is copied from the stored result.
        val quizData = QuizData()
        quizData.totalQuestion = resultData.totalQuestion
        quizData.duration = resultData.duration
        quizData.totalMarks = resultData.totalMarks
        quizData.name = resultData.quizTitle
        quizData.id = resultData.quizId

        val navController = NavHostFragment.findNavController(this)
        val bundle=Bundle()
        if (Parcelable::class.java.isAssignableFrom(QuizData::class.java)) {
            bundle.putParcelable("quizdata",quizData)
        } else {
            if (!Serializable::class.java.isAssignableFrom(QuizData::class.java)) {
                throw UnsupportedOperationException(QuizData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putSerializable("quizdata",quizData as Serializable)
        }
        // The quiz title is also passed separately under `label`.
        bundle.putString("label",quizData.name)
        navController.navigate(R.id.action_navigation_result_history_to_questionRootFragment, bundle, null)
    }

}
