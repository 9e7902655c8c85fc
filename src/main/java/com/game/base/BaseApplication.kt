/*
 * Publishes the application instance and a single Room database through companion fields, both set
 * in onCreate; reading either earlier throws.
 */
package com.game.base

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.game.base.db.AppDatabase

open class BaseApplication : Application() {
    companion object {
        lateinit var application: Application

        lateinit var appDatabase: AppDatabase
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

    }

    override fun onCreate() {
        super.onCreate()
        application = this
        // A schema version change without a migration drops and recreates the database, and
        // queries may run on the main thread.
        appDatabase = Room.databaseBuilder(
            application,
            AppDatabase::class.java, "GTGame.db"
        )
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }
}
