/*
 * Wraps SQLiteOpenHelper for a database whose name and version the caller supplies, with empty
 * create and upgrade hooks, and adds a way to reset a table's AUTOINCREMENT counter.
 */
package com.cynolor.wheretoeat.utils

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

class DatabaseHelper(private val context: Context, private val dbName: String, private val dbVersion: Int) : SQLiteOpenHelper(context, dbName, null, dbVersion) {

    override fun onCreate(db: SQLiteDatabase?) {}

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {}

    /**
     * Deleting the table's row from sqlite_sequence makes SQLite restart its AUTOINCREMENT ids, so
     * the next insert into an emptied table gets id 1. Errors are logged under SQLiteError and not
     * rethrown.
     */
    fun resetPointer(tableName: String) {
        try {
            val sbStatement = StringBuffer()
            val helper = DatabaseHelper(context, dbName, dbVersion)
            val sqliteDatabase = helper.writableDatabase

            sbStatement.append("DELETE FROM sqlite_sequence ")
            sbStatement.append("WHERE name=?;")

            sqliteDatabase.execSQL(sbStatement.toString(), arrayOf<Any>(tableName))

            helper.setWriteAheadLoggingEnabled(false)
            helper.close()
        } catch (e: Exception) {
            Log.d("SQLiteError", e.toString())
        }
    }
}
