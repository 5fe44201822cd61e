/*
 * Wraps a single Int position; equality and hashing follow that value.
 */
package com.example.volumebooster.utils

data class EditModel (val position :Int)
