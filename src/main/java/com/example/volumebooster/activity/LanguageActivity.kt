/*
 * Lets the user pick one of seven languages from a two-column grid and stores the choice through
 * MyApplication. onCreate loads the saved language, flag and position into fields, builds the list
 * and adapter, and wires Done. Tapping an item overwrites those three fields and moves the
 * adapter's highlight. Done saves them and goes on to MainActivity when opened with isHome,
 * otherwise to IntroActivity.
 */
package com.example.volumebooster.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.example.volumebooster.MainActivity
import com.example.volumebooster.MyApplication
import com.example.volumebooster.adpter.LanguageAdapter
import com.example.volumebooster.base.BaseActivity
import com.example.volumebooster.model.Language
import com.module.max_configs.network.max.NativeInAppMAX
import com.normedor.booster.bass.booster.R
import com.normedor.booster.bass.booster.databinding.ActivityLanguageBinding
import java.util.Locale

class LanguageActivity : BaseActivity() {
    private lateinit var binding: ActivityLanguageBinding
    var adapter: LanguageAdapter? = null
    var languageArrayList: ArrayList<Language> = ArrayList()
    var language = ""
    var pos = 0
    var flag = 0
    var isHome = false
    /**
     * Runs before onCreate, so the locale comes from language as it stands before getLanguage
     * loads the saved value.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        val configuration = Configuration()
        configuration.setLocale(Locale(language))
        applyOverrideConfiguration(configuration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated and before setLanguage reads the display names with
        // getString.
        MyApplication.setLocale(this, MyApplication.getPreLanguage(this))
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isHome = intent.getBooleanExtra("isHome", false)
        NativeInAppMAX.getInstance().showNative(this, binding.lnNative)
        getLanguage()
        changeLanguageDone()

        if (isHome) {
            binding.backArrow.visibility = View.VISIBLE
        } else {
            binding.backArrow.visibility = View.GONE
        }
        binding.backArrow.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Done does nothing while pos is -1. Otherwise it saves the language, flag and position, opens
     * the next screen and finishes this one.
     */
    private fun changeLanguageDone() {
        binding.txtDone.setOnClickListener {
            if (pos != -1) {
                MyApplication.setLocale(this, language)
                MyApplication.setPreLanguageflag(this, flag)
                MyApplication.setPosition(this, pos)
                if (isHome) {
                    startActivity(Intent(this, MainActivity::class.java))
                } else {
                    startActivity(Intent(this, IntroActivity::class.java))
                }
                finish()
            }
        }
    }

    /**
     * setLanguage must fill the list before updateData hands it to the adapter. The saved pos then
     * sets the initial highlight.
     */
    private fun getLanguage() {
        language = MyApplication.getPreLanguage(this)
        flag = MyApplication.getPreLanguageflag(this)
        pos = MyApplication.getPosition(this)

        setLanguage()
        adapter =
            LanguageAdapter(object : LanguageAdapter.OnClickListener {
                override fun onClickListener(position: Int, name: String, img: Int) {
                    pos = position
                    language = name
                    flag = img
                    // The listener sets pos, language and flag together, so Done always saves
                    // values from the same tapped item.
                    adapter?.updatePosition(pos)
                }
            }, this)
        adapter?.updateData(languageArrayList)
        adapter?.updatePosition(pos)
        // Two columns put the seven languages in four rows, with one item in the last row.
        binding.rcvLanguage.layoutManager = GridLayoutManager(this, 2)
        binding.rcvLanguage.adapter = adapter
    }

    /**
     * List order fixes each language's position, which Done stores with setPosition. Reordering or
     * inserting entries would change what a saved position points to.
     */
    private fun setLanguage() {
        languageArrayList.add(Language(R.drawable.english, getString(R.string.english), "en"))
        languageArrayList.add(Language(R.drawable.french, getString(R.string.french), "fr"))
        languageArrayList.add(Language(R.drawable.germany, getString(R.string.germany), "de"))
        languageArrayList.add(Language(R.drawable.italian, getString(R.string.italian), "it"))
        languageArrayList.add(Language(R.drawable.korean, getString(R.string.korean), "ko"))
        languageArrayList.add(Language(R.drawable.norwegian, getString(R.string.norwegian), "no"))
        languageArrayList.add(Language(R.drawable.polish, getString(R.string.polish), "pl"))
    }
}
