/*
 * One page of an intro sequence. newInstance stores a position in the arguments bundle, and
 * initViews reads it back to load the matching image with Glide and set the matching title.
 */
package com.example.volumebooster.fragment

import android.os.Bundle

import com.bumptech.glide.Glide
import com.example.volumebooster.base.BaseFragment
import com.normedor.booster.bass.booster.R
import com.normedor.booster.bass.booster.databinding.FragmentIntroBinding

class IntroFragment : BaseFragment<FragmentIntroBinding>() {
    private var mPosition = 0
    override fun initViews() {
        super.initViews()
        logEventTime(this)
        arguments?.let {
            mPosition = it.getInt("position")
        }
        // Only positions 0 to 2 are handled, so any other value leaves the image and title as the
        // layout defines them. A missing argument falls back to 0, because getInt returns 0 for an
        // absent key.
        when (mPosition) {
            0 -> {
                Glide.with(this).load(R.drawable.intro1).into(mBinding.ivIntro1)
                mBinding.tvTitle.text = getString(R.string.intro_1)
            }
            1 -> {
                Glide.with(this).load(R.drawable.intro2).into(mBinding.ivIntro1)
                mBinding.tvTitle.text = getString(R.string.intro_2)
            }
            2 -> {
                Glide.with(this).load(R.drawable.intro3).into(mBinding.ivIntro1)
                mBinding.tvTitle.text = getString(R.string.intro_3)
            }
        }
    }

    override fun onClickViews() {
        super.onClickViews()
    }

    override fun getLayoutFragment(): Int {
        return R.layout.fragment_intro
    }

    companion object {
        fun newInstance(position: Int): IntroFragment {
            val fragment = IntroFragment()
            val args = Bundle(1)
            // This key must match the one read in initViews.
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }
}
