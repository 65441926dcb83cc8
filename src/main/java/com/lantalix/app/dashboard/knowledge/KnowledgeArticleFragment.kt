/*
 * Shows one knowledge article card bound to a view model that is told to load the item at
 * itemPosition. After the view exists, imageUrl drives a Glide image load, the image height is
 * optionally fixed, and a tap reports itemPosition to onClickListener and then opens the detail
 * screen.
 */
package com.lantalix.app.dashboard.knowledge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentKnowledgeArticleBinding
import com.lantalix.app.general.BaseFragment
import com.lantalix.core.utils.extensions.dimension
import org.koin.androidx.viewmodel.ext.android.viewModel

class KnowledgeArticleFragment(
    private val itemPosition: Int = 0,
    private val setFixedImageHeight: Boolean = true,
    private val showTreatmentControls: Boolean = false,
    private val showBottomNavigation: Boolean = true,
    private val onClickListener: (Int) -> Unit = {}
) : BaseFragment() {
    // Each read builds a new, empty instance.
    override val httpErrorLiveData: MutableLiveData<Int>
        get() = MutableLiveData()
    override fun isBottomNavigationVisible(): Boolean = showBottomNavigation
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        viewModel.loadItem(itemPosition)
        val binding = FragmentKnowledgeArticleBinding.inflate(inflater)
        // Without a lifecycle owner the layout's LiveData bindings would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        this.binding = binding

        return binding.root
    }

    // Set in onCreateView; reading it any earlier throws.
    private lateinit var binding: FragmentKnowledgeArticleBinding
    private val viewModel: KnowledgeItemViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imageView = binding.imageViewArticleImage
        imageView.clipToOutline = true
        viewModel.imageUrl.observe(viewLifecycleOwner, Observer {
            // Null URLs are skipped, so Glide is only started with a real value.
            if (it != null)
                Glide.with(view).load(it).placeholder(R.drawable.img_article_placeholder).into(imageView)
        })

        if (setFixedImageHeight) {
            // The cast assumes the image sits in a ConstraintLayout; reassigning the params below
            // makes the new height take effect.
            val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = imageView.context.dimension(R.dimen.height_image_knowledge)
            imageView.layoutParams = layoutParams
        }
        binding.root.setOnClickListener {
            onClickListener(itemPosition)
            // The argument keys are plain strings, so renaming one breaks whatever reads it.
            navigate(R.id.knowledgeDetailFragment, bundleOf(
                "itemPosition" to itemPosition,
                "showTreatmentControls" to showTreatmentControls
            ))
        }
    }

}
