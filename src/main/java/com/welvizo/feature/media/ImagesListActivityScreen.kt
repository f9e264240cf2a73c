/*
 * Shows a horizontal pager of images whose strings come from the launching intent, under a header
 * whose back action closes the screen. onCreate must set binding before setupViews reads it. The
 * strings are wrapped in BaseStringModel and handed to the adapter, then the pager jumps to the
 * requested page without animation.
 */
package com.welvizo.feature.media

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.welvizo.feature.media.adapters.ImagePagerAdapter
import com.welvizo.feature.media.databinding.ActivityImagesListScreenBinding
import com.welvizo.lib.core.base.BaseStringModel
import com.welvizo.lib.core.ui.HeaderView

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImagesListActivityScreen : Hilt_ImagesListActivityScreen() {

    private lateinit var binding: ActivityImagesListScreenBinding

    private val imagePagerAdapter: ImagePagerAdapter by lazy {
        ImagePagerAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityImagesListScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
    }

    private fun setupViews() {

        binding.headerView.bind(getString(R.string.image_screen_title), onBackClick = {
            finish()
        })

        binding.viewPagerImages.apply {
            adapter = imagePagerAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Keeps up to three pages on each side of the current one built off screen, so nearby
            // images are not rebound while swiping.
            offscreenPageLimit = 3
        }

        intent.extras?.let { bundle ->
            val listOfImages = bundle.getStringArrayList("KEY_IMAGE_LIST")?.map {
                BaseStringModel(it)
            } ?: emptyList()

            imagePagerAdapter.submitList(listOfImages)

            // The index defaults to 0 and is applied only if it is not NO_POSITION (-1) and is
            // below the list size; for example, index 5 with three images leaves the pager on page
            // 0.
            bundle.getInt("KEY_IMAGE_SELECTED_INDEX", 0).takeIf { selectedItemPosition ->
                selectedItemPosition != RecyclerView.NO_POSITION && selectedItemPosition < listOfImages.size
            }?.let { selectedItemPosition ->
                binding.viewPagerImages.setCurrentItem(selectedItemPosition, false)
            }
        }
    }


}
