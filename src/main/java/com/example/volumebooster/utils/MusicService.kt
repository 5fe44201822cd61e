/*
 * Android service that can be both bound and started. Each onBind call builds a fresh
 * MyBinderMusicService for the binding client, and onStartCommand returns START_STICKY so the
 * system recreates the service after killing it. The binder can hold a MusicService reference,
 * which stays null until myBinderMusicService passes one in.
 */
package com.example.volumebooster.utils

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

class MusicService:Service() {
    override fun onBind(intent: Intent?): IBinder? {
        // A new binder is created on each onBind call and the intent is not examined.
        return MyBinderMusicService()
    }
    /**
     * Returned from onBind; it is both the IBinder a client receives and an implementation of
     * eventSongInterface.
     */
    class MyBinderMusicService(): Binder(),eventSongInterface{
        private var musicService: MusicService? = null
        /**
         * The binder's constructor takes no arguments, so this call is the only shown way to fill
         * musicService; until then it is null.
         */
        fun myBinderMusicService(musicService: MusicService) {
            this.musicService = musicService
        }

        override fun onClickDialog(data: ByteArray?): Int {
            TODO("Not yet implemented")
        }

        override fun onClickDialog() {
            TODO("Not yet implemented")
        }

        override fun onClickDialog(value: Int) {
            TODO("Not yet implemented")
        }

        override fun onClickDialog(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
            TODO("Not yet implemented")
        }

        override fun onClickDialog(enabled: Boolean) {
            TODO("Not yet implemented")
        }

        override fun onArt(data: ByteArray?): Int {
            TODO("Not yet implemented")
        }

        override fun onArt() {
            TODO("Not yet implemented")
        }

        override fun onArt(index: Int) {
            TODO("Not yet implemented")
        }

        override fun onArt(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
            TODO("Not yet implemented")
        }

        override fun onArt(enabled: Boolean) {
            TODO("Not yet implemented")
        }

        override fun nextSong(index: Int): Int {
            TODO("Not yet implemented")
        }

        override fun nextSong() {
            TODO("Not yet implemented")
        }

        override fun nextSong(enabled: Boolean) {
            TODO("Not yet implemented")
        }

        override fun onArtAndCraft(value: Int): Int {
            TODO("Not yet implemented")
        }

        override fun onArtAndCraft(enabled: Boolean) {
            TODO("Not yet implemented")
        }

        override fun onArtAndCraft(): Boolean {
            TODO("Not yet implemented")
        }

        override fun anInt2(): Int {
            TODO("Not yet implemented")
        }

        override fun anInt2(position: Int) {
            TODO("Not yet implemented")
        }

        override fun anInt2(enabled: Boolean) {
            TODO("Not yet implemented")
        }

        override fun onMethod2(): Int {
            TODO("Not yet implemented")
        }

        override fun onMethod2(value: Int) {
            TODO("Not yet implemented")
        }

        override fun onMethod3() {
            TODO("Not yet implemented")
        }

        override fun onMethod4() {
            TODO("Not yet implemented")
        }

        override fun onMethod5() {
            TODO("Not yet implemented")
        }

    }

    /**
     * Only delegates to Service.onDestroy; nothing is released here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY: if the process is killed after this returns, the system recreates the
        // service and calls onStartCommand again, possibly with a null intent, so any later use of
        // intent must handle null.
        return START_STICKY

    }


}
