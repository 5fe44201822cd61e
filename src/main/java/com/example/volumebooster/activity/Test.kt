/*
 * Inflates TestBinding and sets its root as the content view, with no further behaviour beyond
 * what BaseActivity supplies.
 */
package com.example.volumebooster.activity

import android.os.Bundle
import com.example.volumebooster.base.BaseActivity
import com.normedor.booster.bass.booster.databinding.TestBinding

class Test : BaseActivity(){
    private lateinit var binding : TestBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TestBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
