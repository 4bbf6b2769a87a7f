/*
 * Runs the browser's home screen: a looping, page-snapping strip of search-engine labels, a search
 * box, a slide-in option card and a paged grid of saved shortcuts. onCreate binds the views, parks
 * the card and its extra buttons off screen, and builds the label adapter from the "label"
 * preference. It also observes the shortcut database so the paged grid is rebuilt on every change.
 * A submitted query either opens BrowserActivity or shows a search sheet built from the engine
 * chosen in the strip. onStart re-reads the labels and loads bookmarks, onStop saves them, and
 * animateOut is the single path that hides the card, shared by scrolling and back.
 */
package com.alsano.secure.fast.browser.browser.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.util.Patterns
import android.webkit.URLUtil
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.appcompat.content.res.AppCompatResources
import listeners.LabelListChangedListener
import clicks.ActionClickListener
import com.bekawestberg.loopinglayout.library.LoopingLayoutManager
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.alsano.secure.fast.browser.R
import com.alsano.secure.fast.browser.app.MyApp
import app.result.contract.StartIntent
import app.databinding.MainBinding
import app.dialog3.SelectLabelsFragment
import handlers.ActivityResultHandler
import app.ui.icons.IconAdapter
import app.labels.SearchSheetFragment
import app.listeners4.ItemClickListener
import app.listeners4.NavigationClickListener
import app.listeners4.ShareAppClickListener
import options.DownloadClickListener
import options.OptionClickListener
import ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher
import shortcut.Shortcut as EventListener
import app.ui.shortcuts.ShortcutGroupAdapter
import app.browser.ui.EmptyClickListener
import app.browser.ui.MultiClickListener
import app.browser.ui.SelectLabelsClickListener
import app.browser.ui.SwitchClickListener
import pages.BookmarkUtils
import ui.SearchEngines
import utils.ThemeHelper
import java.io.ByteArrayOutputStream
import kotlin.system.exitProcess

@SuppressLint("NotifyDataSetChanged")
class MainActivity : AppCompatActivity(), LabelListChangedListener {

    companion object {
        /**
         * Off-screen offsets for the hidden card and buttons; onCreate and onStart overwrite them
         * with the negated screen height and width, so hidden views sit a full screen above or to
         * the left.
         */
        @JvmField
        var hiddenTranslationY = -5000f

        @JvmField
        var hiddenTranslationX = -1000f
    }

    @JvmField var layoutManager: LoopingLayoutManager? = null
    @JvmField var topCard: MaterialCardView? = null
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var shortcutsRecycler: RecyclerView? = null
    @JvmField var fab: FloatingActionButton? = null
    @JvmField var leftButton: ImageButton? = null
    @JvmField var rightButton: ImageButton? = null
    @JvmField var topButton: ImageButton? = null
    @JvmField var sideButton: ImageButton? = null
    @JvmField var firstActionButton: ImageButton? = null
    @JvmField var secondActionButton: ImageButton? = null
    @JvmField var thirdActionButton: ImageButton? = null
    @JvmField var fourthActionButton: ImageButton? = null
    @JvmField var adapter: IconAdapter? = null
    lateinit var binding: MainBinding
    var searchView: SearchView? = null

    val snapHelper = PagerSnapHelper()
    /**
     * Registered in a field initializer, so it exists before the activity is started, which
     * registerForActivityResult requires.
     */
    val pickerLauncher = registerForActivityResult(StartIntent(), ActivityResultHandler(3, this))

    /**
     * Set by the first back press and cleared 2000 ms later; a second press inside that window
     * exits.
     */
    var backPressedOnce = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(bundle: Bundle?) {
        setTheme(ThemeHelper.themeFor(this))
        super.onCreate(bundle)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val displayMetrics = resources.displayMetrics
        val screenHeightDp = (displayMetrics.heightPixels / displayMetrics.density).toInt()
        val screenWidthDp = (displayMetrics.widthPixels / displayMetrics.density).toInt()
        val instanceCount = MyApp.instanceCount

        // Sizes the count from the screen's long side in dp. For example, portrait at 800 dp gives
        // (800 - 210 - 35) / 5 = 111.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            MyApp.instanceCount = (screenWidthDp - 210 - 35) / 5
        } else {
            MyApp.instanceCount = (screenHeightDp - 210 - 35) / 5
        }

        hiddenTranslationY = -resources.displayMetrics.heightPixels.toFloat()
        hiddenTranslationX = -resources.displayMetrics.widthPixels.toFloat()

        shortcutsRecycler = binding.labelsHeader.d as RecyclerView

        val prefs =
            getSharedPreferences("sp_app", Context.MODE_PRIVATE)

        // Labels are stored as one "+"-joined string; the default gives five entries in that
        // order.
        val list = prefs.getString(
            "label",
            "ic_google_logo+ic_bing_logo+ic_yandex_logo+ic_mailru_logo+ic_yahoo_logo"
        )!!.split("+")
        val labelList = ArrayList(list)

        layoutManager = LoopingLayoutManager(this)

        shortcutsRecycler!!.layoutManager = layoutManager

        fab = binding.fab
        fab!!.setOnClickListener(ActionClickListener(1, this))

        topCard = binding.topCard
        // The card and top button start a full screen height above their place and the side button
        // a full width to the left, so only animations bring them in.
        topCard!!.translationY = hiddenTranslationY

        topButton = binding.topButton
        topButton!!.translationY = hiddenTranslationY

        sideButton = binding.sideButton
        sideButton!!.translationX = hiddenTranslationX

        firstActionButton = binding.firstActionButton
        secondActionButton = binding.secondActionButton
        thirdActionButton = binding.thirdActionButton
        fourthActionButton = binding.fourthActionButton

        recyclerView = binding.optionsRecycler
        leftButton = binding.leftButton
        rightButton = binding.rightButton

        leftButton!!.setOnClickListener(ItemClickListener(2, this))

        rightButton!!.setOnClickListener(NavigationClickListener(2, this))

        // The adapter gets the card, buttons and both recyclers so label taps can drive them; the
        // final argument is passed as null.
        adapter = IconAdapter(
            this, labelList, topCard!!, fab, recyclerView!!, shortcutsRecycler!!, leftButton,
            rightButton, topButton!!, sideButton!!, null
        )
        shortcutsRecycler!!.adapter = adapter

        val menu = SelectLabelsFragment(this)

        topButton!!.setOnClickListener(SelectLabelsClickListener(menu, this))

        sideButton!!.setOnClickListener(SwitchClickListener(0, this))

        searchView = binding.searchView
        searchView!!.setSubmitButtonEnabled(true)
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                handleQuery(query)
                return false
            }
        })
        searchView?.findViewById<AppCompatImageView>(androidx.appcompat.R.id.search_go_btn)?.performClick()
        searchView?.clearFocus()

        // Guards animateOut so a burst of scroll callbacks starts only one hide animation; set
        // when the animation starts and cleared when it ends.
        var scrolled = false

        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(shortcutsRecycler!!)

        // hide the top card once the labels start scrolling, but only one animation at a time
        shortcutsRecycler!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only reacts while the card is fully shown (translationY 0); after hiding, the
                // FAB is shown again.
                if (!scrolled && topCard!!.translationY == 0f) {
                    animateOut({
                        scrolled = true
                    }, {
                        fab!!.show()
                        scrolled = false
                    })
                }
            }
        })

        // Rebuilds the whole grid on every database emission. The add-shortcut tile is rasterised
        // from a drawable to PNG bytes each time; PNG ignores the quality value 80.
        MyApp.getDatabase(this).shortcutDao().getAll().observe(this) { mainList ->

            val id = getString(R.string.add_shortcut)
            val drawable = AppCompatResources.getDrawable(this, R.drawable.ic_round_bookmarks_24)!!
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, stream)
            val byteArray = stream.toByteArray()
            val bookmarkShortcut = EventListener(id, "", byteArray)
            var currentSubList = ArrayList<EventListener>()
            val completeList = ArrayList<ArrayList<EventListener>>()

            // With no shortcuts, the grid is one page holding only the add-shortcut tile, and the
            // snap helper is not attached.
            if (mainList.isEmpty()) {
                currentSubList.add(bookmarkShortcut)
                completeList.add(currentSubList)
                (binding.shortcutsPage.pagesRecycler as RecyclerView).adapter =
                    ShortcutGroupAdapter(this, completeList)
            } else {
                // pages of 20 shortcuts, the add-shortcut entry goes at the end of the last page
                for (event in mainList) {
                    // A page is closed once it holds 20 items. For 45 shortcuts the pages get 20,
                    // 20 and 5 items, and the tile makes the last one 6. For 40 shortcuts the last
                    // page gets 21, because the tile is added after the size check.
                    if (currentSubList.size == 20) {
                        completeList.add(currentSubList)
                        currentSubList = ArrayList()
                    }
                    currentSubList.add(event)
                }
                if (currentSubList.isNotEmpty()) {
                    completeList.add(currentSubList)
                }
                completeList.last().add(bookmarkShortcut)
                (binding.shortcutsPage.pagesRecycler as RecyclerView).adapter =
                    ShortcutGroupAdapter(this, completeList)

                // PagerSnapHelper returns early when attached to the same RecyclerView, so
                // detaching first makes it set its listeners up again for the new adapter.
                snapHelper.attachToRecyclerView(null)
                snapHelper.attachToRecyclerView(binding.shortcutsPage.pagesRecycler as RecyclerView)
            }
            // Re-attached on every emission so the dot indicator tracks the new page count.
            binding.pageIndicator.attachToPager(
                binding.shortcutsPage.pagesRecycler as RecyclerView,
                RecyclerViewAttacher()
            )
        }

        setupClickListeners()
    }

    public override fun onStart() {
        super.onStart()
        val sp =
            getSharedPreferences("sp_app", Context.MODE_PRIVATE)
        val list = sp.getString(
            "label",
            "ic_google_logo+ic_bing_logo+ic_yandex_logo+ic_mailru_logo+ic_yahoo_logo"
        )!!
            .split("+")
        // Picks up label changes made while the activity was stopped.
        updateLabels(ArrayList(list))

        // Bookmarks are loaded only when nothing is in memory yet; onStop and the exit path in
        // onBackPressed save them.
        if (BookmarkUtils.pages.isEmpty()) {
            BookmarkUtils.load(this, null)
        }

        hiddenTranslationY = -resources.displayMetrics.heightPixels.toFloat()
        hiddenTranslationX = -resources.displayMetrics.widthPixels.toFloat()
    }

    public override fun onStop() {
        BookmarkUtils.save(this)
        super.onStop()
    }

    /**
     * Pushes the same list into the adapter and into its callback, so both views show the same
     * labels.
     */
    override fun updateLabels(labelList: ArrayList<String>) {
        adapter?.items = labelList
        adapter?.notifyDataSetChanged()
        adapter?.callback?.labels = labelList
        adapter?.callback?.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        // An open card is closed first. Only when it is already hidden does back count toward the
        // double-press exit.
        if (topCard?.translationY == 0f) {
            animateOut(null) {
                recyclerView?.adapter = null
                fab?.show()
            }
        } else {
            if (backPressedOnce) {
                BookmarkUtils.save(this)
                // finishAffinity closes the task's activities, then exitProcess ends the process,
                // so bookmarks are saved just before.
                finishAffinity()
                exitProcess(0)
            }
            backPressedOnce = true
            Toast.makeText(this, getString(R.string.pressagaintoexit), Toast.LENGTH_SHORT).show()
            Handler(mainLooper).postDelayed({ backPressedOnce = false }, 2000)
        }
    }

    /**
     * Slides the card and top button up to hiddenTranslationY and the side button left, and moves
     * the left and right buttons to y 0. Only the card's 350 ms animation runs the callbacks, so
     * they fire at its start and end, not when the shorter 200 to 300 ms animations finish.
     */
    fun animateOut(startAction: (() -> Unit)?, endAction: (() -> Unit)?) {
        topCard?.animate()?.y(hiddenTranslationY)?.setDuration(350)
            ?.withStartAction { startAction?.invoke() }
            ?.withEndAction { endAction?.invoke() }?.start()
        leftButton?.animate()?.y(0f)?.setDuration(300)?.start()
        rightButton?.animate()?.y(0f)?.setDuration(300)?.start()
        sideButton?.animate()?.x(hiddenTranslationX)?.setDuration(200)?.start()
        topButton?.animate()?.y(hiddenTranslationY)?.setDuration(200)?.start()
    }

    /**
     * The end of closing the option card, as back does it: its list emptied and the FAB shown.
     */
    class HideFabAction(private val activity: MainActivity) : () -> Unit {
        override fun invoke() {
            activity.recyclerView?.adapter = null
            activity.fab?.show()
        }
    }

    fun handleQuery(query: String) {
        // The value from O0() is used as an index into the adapter's labels. The label found there
        // is the key looked up in SearchEngines.engines.
        val position: String? = layoutManager?.let { layoutManager ->
            val index = layoutManager.O0()
            adapter?.items?.get(index)
        }
        val prefix: String = SearchEngines.engines[position]!!

        val url = if (query.startsWith("https://") || query.startsWith("http://")) {
            query
        } else {
            "https://$query"
        }
        if (URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches()) {
            val intent = Intent(
                this,
                BrowserActivity::class.java
            )
            intent.putExtra("url", url)
            startActivity(intent)
        } else {
            val arguments = Bundle()
            // The sheet gets the full search URL (engine prefix plus the raw query) and the prefix
            // on its own.
            arguments.putCharSequence("url", prefix + query)
            arguments.putCharSequence("prefix", prefix)
            val fragment = SearchSheetFragment().apply { this.arguments = arguments }
            // The fragment was just created, so it is never added yet and this check always lets
            // it show.
            if (!fragment.isAdded) {
                fragment.show(supportFragmentManager, "results")
            }
        }
    }

    override fun onDataEmpty() {
    }

    // blocks the action buttons briefly, then restores their listeners
    fun disableButtons() {
        firstActionButton?.setOnClickListener(EmptyClickListener())
        secondActionButton?.setOnClickListener(EmptyClickListener())
        thirdActionButton?.setOnClickListener(EmptyClickListener())
        fourthActionButton?.setOnClickListener(EmptyClickListener())
        Handler(mainLooper).postDelayed({ setupClickListeners() }, 300)
    }

    /**
     * Also called at the end of onCreate, so the buttons are live from the start.
     */
    fun setupClickListeners() {
        firstActionButton?.setOnClickListener(DownloadClickListener(2, this))
        secondActionButton?.setOnClickListener(MultiClickListener(0, this))
        thirdActionButton?.setOnClickListener(OptionClickListener(2, this))
        fourthActionButton?.setOnClickListener(ShareAppClickListener(1, this))
    }
}
