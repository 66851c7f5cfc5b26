/*
 * Shows one MapItem passed in the launching Intent and lets the user download its world or
 * template. onCreate hands the item to DetailsViewModel, wires the two download rows to its
 * download calls and builds a non-cancelable progress dialog. observeViewModel routes four
 * LiveData streams to handlers: the map fills title, images and description and hides download
 * rows the item lacks, two flags relabel rows to INSTALL once downloaded, and a download state
 * shows or hides the dialog with a toast on error.
 */
package com.pellanor.minecraftmod.ui.component.details

import android.app.ProgressDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import com.pellanor.minecraftmod.data.Resource
import com.pellanor.minecraftmod.data.dto.map.MapItem
import com.pellanor.minecraftmod.databinding.ActivityDetailsBinding
import com.pellanor.minecraftmod.ui.base.BaseActivity
import com.pellanor.minecraftmod.utils.loadImage
import com.pellanor.minecraftmod.utils.observe
import com.pellanor.minecraftmod.utils.toGone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class DetailsActivity : Hilt_DetailsActivity() {

    /**
     * viewModels() creates the ViewModel lazily on first access and keeps it across configuration
     * changes.
     */
    private val detailsViewModel by viewModels<DetailsViewModel>()

    private lateinit var binding: ActivityDetailsBinding

    /**
     * Created in initDialog; handleDownloadUI shows and dismisses it, so it must exist before any
     * download state arrives.
     */
    private lateinit var pDialog: ProgressDialog

    override fun observeViewModel() {
        with(detailsViewModel) {
            // Each stream goes to one handler below, with this activity passed as owner.
            observe(this@DetailsActivity, mapLiveData, ::initializeView)
            observe(this@DetailsActivity, mcWorldLiveData, ::handleMcWorldDownloaded)
            observe(this@DetailsActivity, mcTemplateLiveData, ::handleMcTemplateDownloaded)
            observe(this@DetailsActivity, downloadLiveData, ::handleDownloadUI)
        }
    }

    override fun initViewBinding() {
        binding = ActivityDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty MapItem when the extra is missing, so the view model always
        // receives a non-null item.
        detailsViewModel.initIntentData(intent.getParcelableExtra("MAP_ITEM_KEY") ?: MapItem())

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Clicks only ask the view model to download; any UI change arrives later through the
        // observed LiveData.
        binding.llDownloadMcWorld.setOnClickListener{
            detailsViewModel.downloadMcWorld()
        }

        binding.llDownloadMcTemplate.setOnClickListener {
            detailsViewModel.downloadMcTemplate()
        }

        initDialog()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow closes this screen.
            android.R.id.home -> finish()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun initDialog() {
        pDialog = ProgressDialog(this)
        pDialog.setCancelable(false)
        pDialog.setMessage("Downloading...")
    }

    private fun initializeView(map: MapItem) {
        supportActionBar?.title = map.title
        // Requires at least one image item: the first one also serves as the header image.
        binding.ivThumb.loadImage("https://icdn.mod-host.example/minecraft-mod/addons/${map.id}/${map.imageItems[0].url}")
        binding.tvDescription.text = map.text
        // Every image, the first included, gets a full-width view 600 px tall with a 10 px bottom
        // margin, appended in list order.
        for (urlInfo in map.imageItems) {
            val imageView = ImageView(this)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            val param = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                600
            )
            param.setMargins(0, 0, 0, 10)
            imageView.layoutParams = param
            imageView.loadImage("https://icdn.mod-host.example/minecraft-mod/addons/${map.id}/${urlInfo.url}")
            binding.llImages.addView(imageView)
        }
        // Both flags start false, so a download row stays visible only if a matching download item
        // exists.
        var mcTemplate = false
        var mcWorld = false
        // Titles must match exactly, case included; other titles are ignored and duplicates just
        // set the flag again.
        for (downloadItem in map.downloadItems) {
            if (downloadItem.title.contentEquals("McTemplate")) mcTemplate = true
            if (downloadItem.title.contentEquals("McWorld")) mcWorld = true
        }

        // is MC world ???
        if (!mcWorld) {
            // Rows are only hidden in this method, never made visible again.
            binding.llDownloadMcWorld.toGone()
        }
        // Is Template ???
        if (!mcTemplate) {
            binding.llDownloadMcTemplate.toGone()
        }


    }

    private fun handleMcWorldDownloaded(isDownloaded: Resource<Boolean>){
        // data is nullable; comparing with true treats null and false alike, leaving the label
        // unchanged.
        if(isDownloaded.data == true){
            binding.tvDownloadMcWorld.text = "INSTALL (MCWORLD)"
        }
    }

    private fun handleMcTemplateDownloaded(isDownloaded: Resource<Boolean>){
        if(isDownloaded.data == true){
            binding.tvDownloadMcTemplate.text = "INSTALL (TEMPLATE)"
        }
    }

    private fun handleDownloadUI(state: Resource<Any>){
        // States outside these three branches do nothing.
        when(state){
            is Resource.Loading -> pDialog.show()
            is Resource.Success -> pDialog.dismiss()
            is Resource.DataError -> {
                // Dismiss before the toast so the dialog does not stay up after a failure.
                pDialog.dismiss()
                Toast.makeText(this, "Download Error", Toast.LENGTH_LONG).show()
            }
        }
    }

}
