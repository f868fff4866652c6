/*
 * Stores the app's local data in one SQLite database: saved favourite recipes, a shopping list of
 * ingredients grouped by recipe, cached network responses keyed by URL, bookmarked videos, past
 * search texts and a list of crossed-out texts. The helper creates every table on first open and
 * on each version bump, and each public method then works on a single table. Each method fetches
 * the writable database, runs one insert, update, delete or query, reads the cursor into plain
 * data objects, and returns them. Callers pair the count methods with the add methods to check
 * whether a row already exists before inserting.
 */
package com.welsabex.breadrecipes.other

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.welsabex.breadrecipes.datamodels.RecipeData
import com.welsabex.breadrecipes.datamodels.SearchSuggestionData
import com.welsabex.breadrecipes.datamodels.ShoppingListIngredientData
import com.welsabex.breadrecipes.datamodels.ShoppingListTitleData
import com.welsabex.breadrecipes.datamodels.VideoData

/**
 * The optional context is passed straight to SQLiteOpenHelper, which opens or creates the database
 * file on the first read or write, not when this object is constructed.
 */
class DatabaseHandler(context: Context?): SQLiteOpenHelper(
    context,
    DATABASE_NAME,
    null,
    DATABASE_VERSION
){
    /**
     * Table and column names shared by the CREATE statements and every query below. Several tables
     * reuse the same column names, such as "id" and "name", under separate constants.
     */
    companion object {
        // Database Version
        private const val DATABASE_VERSION = 5

        // Database Name
        private const val DATABASE_NAME = "recipebase"

        // Table names
        private const val TABLE_Recipe = "recipe"
        /**
         * Rows in this table belong to one recipe through its id column, so one recipe can have
         * many ingredient rows.
         */
        private const val TABLE_Shoppinglist = "shoppinglist"
        /**
         * Maps a request URL to the response text saved for it.
         */
        private const val TABLE_Offlinestore = "offlinestore"
        private const val TABLE_Kitchenstories = "kitchenstories"
        private const val TABLE_Searches = "searches"
        /**
         * Holds free text strings, one per row; the table itself gives them no link to recipes.
         */
        private const val TABLE_Crosstext = "crosstext"

        // Recipe columns
        private const val KEY_ID = "id"
        private const val KEY_NAME = "name"
        private const val KEY_IMG = "imageurl"
        private const val KEY_DUR = "duration"
        private const val KEY_ING = "ingrediants"
        private const val KEY_DIR = "directions"
        private const val KEY_SER = "servings"
        private const val KEY_CAL = "calory"
        private const val KEY_NUT = "nutfacts"

        // Shoppinglist columns
        private const val KEY_SID2 = "sid"
        private const val KEY_ID2 = "id"
        private const val KEY_NAME2 = "name"
        private const val KEY_ING2 = "ingrediant"

        // Offlinestore columns
        private const val KEY_URL3 = "url"
        private const val KEY_RESPONSE3 = "response"

        // Kitchenstories columns
        private const val KEY_ID4 = "id"
        private const val KEY_STORYURL4 = "storyurl"
        private const val KEY_STORYIMGURL4 = "storyimgurl"
        private const val KEY_AUTHER4 = "auther"
        private const val KEY_AUTHERIMG4 = "autherimg"
        private const val KEY_STORYTITLE4 = "storytitle"
        private const val KEY_STORYDESC4 = "storydesc"

        // Searches columns
        private const val KEY_ID5 = "id"
        private const val KEY_SEARCHES5 = "searchtext"

        // Crosstext columns
        private const val KEY_ID6 = "id"
        private const val KEY_NAME6 = "name"
    }

    /**
     * Every statement uses IF NOT EXISTS, so running this on a database that already has some
     * tables creates only the missing ones and leaves existing tables and their rows untouched.
     */
    override fun onCreate(db: SQLiteDatabase) {

        // Table recipe
        val CREATE_SAVED_TABLE = ("CREATE TABLE IF NOT EXISTS $TABLE_Recipe" + "("
                + "$KEY_ID INTEGER," + "$KEY_NAME TEXT," + "$KEY_IMG TEXT," +
                "$KEY_DUR TEXT," + "$KEY_ING TEXT," + "$KEY_DIR TEXT,"
                + "$KEY_SER TEXT," + "$KEY_CAL TEXT," + "$KEY_NUT TEXT)")

        // Table Shoppinglist
        val CREATE_SHOPPINGLIST_TABLE = ("CREATE TABLE IF NOT EXISTS $TABLE_Shoppinglist" + "("
                + "$KEY_SID2 INTEGER PRIMARY KEY," + "$KEY_ID2 TEXT,"
                + "$KEY_NAME2 TEXT," + "$KEY_ING2 TEXT )")

        // Table Offlinestore
        val CREATE_OFFLINESTORE_TABLE = ("CREATE TABLE IF NOT EXISTS $TABLE_Offlinestore" + "("
                + "$KEY_URL3 TEXT," + "$KEY_RESPONSE3 TEXT)")

        // Table Kitchenstories
        val CREATE_KITCHENSTORIES_TABLE = ("CREATE TABLE IF NOT EXISTS $TABLE_Kitchenstories" + "("
                + "$KEY_ID4 INTEGER PRIMARY KEY," + "$KEY_STORYURL4 TEXT,"
                + "$KEY_STORYIMGURL4 TEXT," + "$KEY_AUTHER4 TEXT,"
                + "$KEY_AUTHERIMG4 TEXT," + "$KEY_STORYTITLE4 TEXT,"
                + "$KEY_STORYDESC4 TEXT )")

        // Table Searches
        val CREATE_SEARCHES_TABLE = ("CREATE TABLE IF NOT EXISTS $TABLE_Searches" + "("
                + "$KEY_ID5 INTEGER PRIMARY KEY,"
                + "$KEY_SEARCHES5 TEXT UNIQUE)")

        // Table Crosstext
        val CREATE_CROSS_TABLE = ("CREATE TABLE IF NOT EXISTS $TABLE_Crosstext" + "("
                + "$KEY_ID6 INTEGER PRIMARY KEY,"
                + "$KEY_NAME6 TEXT)")

        // The six tables do not depend on each other, so the order of these statements only
        // decides which table is created first.
        db.execSQL(CREATE_SAVED_TABLE)
        db.execSQL(CREATE_SHOPPINGLIST_TABLE)
        db.execSQL(CREATE_OFFLINESTORE_TABLE)
        db.execSQL(CREATE_KITCHENSTORIES_TABLE)
        db.execSQL(CREATE_SEARCHES_TABLE)
        db.execSQL(CREATE_CROSS_TABLE)
    }

    /**
     * Bumping DATABASE_VERSION, for example from 5 to 6, lands here. Because onCreate only adds
     * missing tables, new tables appear, but columns added to an existing table's CREATE text are
     * not applied to that table.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onCreate(db)
    }

    /**
     * The recipe table has no key on id, so a second call with the same id inserts another row;
     * getFavoriteCount lets a caller check for the id first.
     */
    fun addFavoriteRecipe(id:Int,recipename:String,imageurl:String,duration:String,ingredient:String,directions:String,servings:String,calory:String,nutriinfo:String){
        // SQLiteOpenHelper reuses one open database. Closing it at the end of the method means the
        // next call reopens it.
        val db = this.writableDatabase
        val values = ContentValues().apply {
            put(KEY_ID, id)
            put(KEY_NAME, recipename)
            put(KEY_IMG, imageurl)
            put(KEY_DUR, duration)
            put(KEY_ING,ingredient)
            put(KEY_DIR,directions)
            put(KEY_SER,servings)
            put(KEY_CAL,calory)
            put(KEY_NUT,nutriinfo)
        }
        db.insert(TABLE_Recipe, null, values)
        db.close()
    }

    /**
     * Reads columns by position, 0 to 8, which only works because SELECT * returns them in CREATE
     * order: id, name, image URL, duration, ingredients, directions, servings, calories, nutrition
     * facts.
     */
    @SuppressLint("Range")
    fun getFavoriteRecipe(id:Int): RecipeData {
        val db = this.writableDatabase
        val selectQuery: String = "SELECT * FROM $TABLE_Recipe WHERE $KEY_ID = $id"
        val cursor: Cursor = db.rawQuery(selectQuery,null)
        cursor.moveToFirst()
        // The id is read as text and converted to Int; SQLite turns the stored INTEGER into its
        // decimal text for getString.
        val rid:Int= cursor.getString(0).toInt()
        val rname:String= cursor.getString(1)
        val rimg:String= cursor.getString(2)
        val rdur:String= cursor.getString(3)
        val ring:String= cursor.getString(4)
        val rdir:String= cursor.getString(5)
        val rser:String= cursor.getString(6)
        val rcal:String= cursor.getString(7)
        val rnut:String= cursor.getString(8)
        val recipe= RecipeData(rid,rname,rimg,rdur,ring,rdir,rser,rcal,rnut)
        cursor.close()
        db.close()
        return recipe
    }

    @SuppressLint("Range")
    fun getAllFavoriteRecipes(): ArrayList<RecipeData> {
        val db = this.writableDatabase
        // The recipe table has no INTEGER PRIMARY KEY, so rowid is SQLite's hidden insertion
        // counter. Sorting it in descending order lists the most recently saved recipe first.
        val selectQuery: String = "SELECT * FROM $TABLE_Recipe ORDER BY rowid DESC"
        val cursor: Cursor = db.rawQuery(selectQuery,null)

        val recipelist:ArrayList<RecipeData> = arrayListOf()

        // moveToFirst returns false on an empty table, so the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst()){
            do {
                val rid:Int= cursor.getString(0).toInt()
                val rname:String= cursor.getString(1)
                val rimg:String= cursor.getString(2)
                val rdur:String= cursor.getString(3)
                val ring:String= cursor.getString(4)
                val rdir:String= cursor.getString(5)
                val rser:String= cursor.getString(6)
                val rcal:String= cursor.getString(7)
                val rnut:String= cursor.getString(8)
                val recipe= RecipeData(rid,rname,rimg,rdur,ring,rdir,rser,rcal,rnut)
                recipelist.add(recipe)
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return recipelist
    }

    fun deleteFavoriteRecipe(id:Int){
        val db = this.writableDatabase
        // Removes every row with this id, including duplicates left by repeated addFavoriteRecipe
        // calls.
        db.delete(TABLE_Recipe, "$KEY_ID = ?", arrayOf(id.toString()))
        db.close()
    }

    /**
     * COUNT(*) always returns exactly one row, so moveToFirst succeeds even when the table is
     * empty, and the result is then 0.
     */
    fun getAllFavoritesCount(): Int {
        val db = this.writableDatabase
        val selectQuery: String = "SELECT COUNT (*) FROM $TABLE_Recipe"
        val cursor: Cursor =db.rawQuery(selectQuery,null)
        cursor.moveToFirst()
        val countrecipes:Int= cursor.getInt(0)
        cursor.close()
        return countrecipes
    }

    /**
     * Returns how many saved rows share this recipe id: 0 means not saved, and 1 or more means
     * saved, with more than one only after duplicate inserts.
     */
    fun getFavoriteCount(id:Int): Int {
        val db = this.writableDatabase
        val selectQuery: String = "SELECT COUNT (*) FROM $TABLE_Recipe WHERE $KEY_ID = $id"
        val cursor: Cursor =db.rawQuery(selectQuery,null)
        cursor.moveToFirst()
        val countrecipes:Int= cursor.getInt(0)
        cursor.close()
        return countrecipes
    }

    /**
     * Inserts without checking for an existing row, so calling this twice for one URL leaves two
     * rows. To replace a cached response instead, callers use responseCountOfflinestore with
     * updateResponseOfflinestore.
     */
    fun addOfflinestore(url:String,response:String){
        val db = this.writableDatabase
        val values = ContentValues().apply {
            put(KEY_URL3, url)
            put(KEY_RESPONSE3, response)
        }
        db.insert(TABLE_Offlinestore, null, values)
        db.close()
    }

    @SuppressLint("Range")
    fun getResponseOfflinestore(url:String): String {
        val db = this.writableDatabase
        // Doubling each single quote keeps the URL inside one SQL string literal: a'b becomes
        // 'a''b' in the query.
        val cleanurl = url.replace("'", "''")
        val selectQuery: String = "SELECT $KEY_RESPONSE3 FROM $TABLE_Offlinestore WHERE $KEY_URL3= '$cleanurl'"
        val cursor: Cursor = db.rawQuery(selectQuery,null)
        cursor.moveToFirst()
        val retresponse:String= cursor.getString(0)
        cursor.close()
        db.close()
        return retresponse
    }

    fun deleteResponseOfflinestore(url:String){
        val db = this.writableDatabase
        // This delete and updateResponseOfflinestore bind the URL as a ? argument, so they do no
        // quote doubling, unlike the count and lookup queries.
        db.delete(TABLE_Offlinestore, "$KEY_URL3 = ?", arrayOf(url))
        db.close()
    }

    fun responseCountOfflinestore(url:String): Int {
        val db = this.writableDatabase
        val cleanurl = url.replace("'", "''")
        val selectQuery: String = "SELECT COUNT (*) FROM $TABLE_Offlinestore WHERE $KEY_URL3= '$cleanurl'"
        val cursor: Cursor =db.rawQuery(selectQuery,null)
        cursor.moveToFirst()
        val countresponses:Int= cursor.getInt(0)
        cursor.close()
        return countresponses
    }

    /**
     * Rewrites the response on every row with this URL and leaves the url column unchanged. When
     * no row matches, it changes nothing and inserts nothing.
     */
    fun updateResponseOfflinestore(url:String,response:String) {
        val db = this.writableDatabase
        val contentValues = ContentValues().apply {
            put(KEY_RESPONSE3, response)
        }
        db.update(TABLE_Offlinestore, contentValues,"$KEY_URL3 = ?", arrayOf(url))
        db.close()
    }

    /**
     * sid is omitted, so SQLite assigns the next rowid value to it as the INTEGER PRIMARY KEY.
     * Later ingredients get larger sid values.
     */
    fun addIngredient(id:String,recipename:String,ingredient:String){
        val db = this.writableDatabase
        val values = ContentValues().apply {
            put(KEY_ID2, id)
            put(KEY_NAME2, recipename)
            put(KEY_ING2, ingredient)
        }
        db.insert(TABLE_Shoppinglist, null, values)
        db.close()
    }

    @SuppressLint("Range")
    fun getIngredientTitles(): ArrayList<ShoppingListTitleData> {
        val db = this.writableDatabase
        // Returns one title per distinct (id, name) pair, even when a recipe has many ingredient
        // rows. Rows are sorted by sid in descending order, so recipes whose ingredients were
        // added later come first.
        val selectQuery: String = "SELECT DISTINCT $KEY_ID2,$KEY_NAME2 FROM $TABLE_Shoppinglist ORDER BY $KEY_SID2 DESC"
        val cursor: Cursor = db.rawQuery(selectQuery,null)

        val ingredientTitlesList: ArrayList<ShoppingListTitleData> = arrayListOf()

        if (cursor.moveToFirst()){
            do {
                val rid:String= cursor.getString(0)
                val rname:String= cursor.getString(1)
                val title= ShoppingListTitleData(rid,rname)
                ingredientTitlesList.add(title)
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return ingredientTitlesList
    }

    @SuppressLint("Range")
    fun getIngredients(id:String): ArrayList<ShoppingListIngredientData> {
        val db = this.writableDatabase
        // The id is bound as a ? argument instead of being built into the SQL text.
        val selectQuery: String = "SELECT $KEY_SID2,$KEY_ING2 FROM $TABLE_Shoppinglist WHERE $KEY_ID2= ?"
        val cursor: Cursor = db.rawQuery(selectQuery,arrayOf(id))

        val ingredientsList: ArrayList<ShoppingListIngredientData> = arrayListOf()

        if (cursor.moveToFirst()){
            do {
                // sid is returned alongside the text so each ingredient row has its own number,
                // even when two rows hold the same ingredient text.
                val risid:Int= cursor.getString(0).toInt()
                val ring:String= cursor.getString(1)
                val ingredient= ShoppingListIngredientData(risid,ring)
                ingredientsList.add(ingredient)
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return ingredientsList
    }

    /**
     * Clears every ingredient of one recipe from the shopping list. getIngredientTitles then no
     * longer returns that recipe's title, because no rows remain for it.
     */
    fun deleteRecipeIngredients(id:String){
        val db = this.writableDatabase
        db.delete(TABLE_Shoppinglist, "$KEY_ID2 = ?", arrayOf(id))
        db.close()
    }

    /**
     * Matches on ingredient text alone, so it removes that ingredient from every recipe in the
     * shopping list, not just one.
     */
    fun deleteIngredientwithingname(ingredient:String){
        val db = this.writableDatabase
        db.delete(TABLE_Shoppinglist, "$KEY_ING2 = ?", arrayOf(ingredient))
        db.close()
    }

    /**
     * Narrower than deleteIngredientwithingname: it removes the ingredient only from the recipe
     * with the given id.
     */
    fun deleteIngredientwithidandingname(id:String,ingredient:String){
        val db = this.writableDatabase
        db.delete(TABLE_Shoppinglist, "$KEY_ID2 = ? AND $KEY_ING2 = ?", arrayOf(id,ingredient))
        db.close()
    }

    /**
     * Both values are matched exactly and quoted the same way as the other count queries. A result
     * above 0 means this recipe already lists this ingredient.
     */
    fun ingredientCount(id:String,ingredient:String): Int {
        val db = this.writableDatabase
        val sqlid = id.replace("'", "''")
        val cleaningredient = ingredient.replace("'", "''")
        val selectQuery = "SELECT COUNT (*) FROM $TABLE_Shoppinglist WHERE $KEY_ID2= '$sqlid' AND $KEY_ING2= '$cleaningredient'"
        val cursor: Cursor =db.rawQuery(selectQuery,null)
        cursor.moveToFirst()
        val countingredient:Int= cursor.getInt(0)
        cursor.close()
        return countingredient
    }

    /**
     * The id column is not supplied, so SQLite assigns it as the INTEGER PRIMARY KEY. The same
     * text can be stored more than once unless the caller checks countCrosstext first.
     */
    fun addCrosstext(text:String){
        val db = this.writableDatabase
        val values = ContentValues().apply {
            put(KEY_NAME6, text)
        }
        db.insert(TABLE_Crosstext, null, values)
        db.close()
    }

    /**
     * Removes every row with exactly this text.
     */
    fun deleteCrosstext(text:String){
        val db = this.writableDatabase
        db.delete(TABLE_Crosstext, "$KEY_NAME6 = ?", arrayOf(text))
        db.close()
    }

    /**
     * Returns how many stored rows equal this text exactly; callers use a value above 0 to mean
     * the text is in the list.
     */
    fun countCrosstext(text:String): Int {
        val db = this.writableDatabase
        val cleantext = text.replace("'", "''")
        val selectQuery = "SELECT COUNT (*) FROM $TABLE_Crosstext WHERE $KEY_NAME6 = '$cleantext'"
        val cursor: Cursor =db.rawQuery(selectQuery,null)
        cursor.moveToFirst()
        val count:Int= cursor.getInt(0)
        cursor.close()
        return count
    }

    /**
     * The video table's id is an INTEGER PRIMARY KEY that SQLite fills in, and
     * getAllVideoBookmarks sorts on it to list newest first.
     */
    fun addVideoBookmark(storyurl:String,storyimgurl:String,auther:String,autherimg:String,storytitle:String,storydesc:String){
        val db = this.writableDatabase
        val values = ContentValues().apply {
            put(KEY_STORYURL4, storyurl)
            put(KEY_STORYIMGURL4, storyimgurl)
            put(KEY_AUTHER4, auther)
            put(KEY_AUTHERIMG4, autherimg)
            put(KEY_STORYTITLE4, storytitle)
            put(KEY_STORYDESC4, storydesc)

        }
        db.insert(TABLE_Kitchenstories, null, values)
        db.close()
    }

    @SuppressLint("Range")
    fun getAllVideoBookmarks(): ArrayList<VideoData> {
        val db = this.writableDatabase
        // The selected column order differs from the table's own order: title and description come
        // before author. Indexes 0 to 5 below follow this SELECT, not the CREATE statement.
        val selectQuery: String = "SELECT $KEY_STORYURL4,$KEY_STORYIMGURL4,$KEY_STORYTITLE4,$KEY_STORYDESC4,$KEY_AUTHER4,$KEY_AUTHERIMG4 FROM $TABLE_Kitchenstories ORDER BY $KEY_ID4 DESC"
        val cursor: Cursor =db.rawQuery(selectQuery,null)

        val videoslist: ArrayList<VideoData> = arrayListOf()

        if (cursor.moveToFirst()){
            do {
                val cstoryurl:String= cursor.getString(0)
                val cstoryimgurl:String= cursor.getString(1)
                val cstorytitle:String= cursor.getString(2)
                val cstorydesc:String= cursor.getString(3)
                val cauther:String= cursor.getString(4)
                val cautherimg:String= cursor.getString(5)
                // The arguments follow the cursor order: URL, image URL, title, description,
                // author, author image.
                val video= VideoData(cstoryurl,cstoryimgurl,cstorytitle,cstorydesc,cauther,cautherimg)
                videoslist.add(video)
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return videoslist
    }

    /**
     * A bookmark is identified by its story URL, so a result above 0 means this video is already
     * bookmarked.
     */
    fun getVideoBookmarksCount(storyurl:String): Int {
        val db = this.writableDatabase
        val cleanurl = storyurl.replace("'", "''")
        val selectQuery: String = "SELECT COUNT (*) FROM $TABLE_Kitchenstories WHERE $KEY_STORYURL4 = '$cleanurl'"
        val cursor: Cursor =db.rawQuery(selectQuery,null)
        cursor.moveToFirst()
        val countbookmarks:Int= cursor.getInt(0)
        cursor.close()
        return countbookmarks
    }

    fun deleteVideoBookmark(storyurl:String){
        val db = this.writableDatabase
        // Deletes by story URL, removing every bookmark row with that URL.
        db.delete(TABLE_Kitchenstories, "$KEY_STORYURL4 = ?", arrayOf(storyurl))
        db.close()
    }

    /**
     * searchtext is UNIQUE, so inserting a text that already exists breaks that constraint.
     * SQLiteDatabase.insert then returns -1 and logs the error instead of throwing, and the table
     * keeps its single row.
     */
    fun addSearch(search:String){
        val db = this.writableDatabase
        val values = ContentValues().apply {
            put(KEY_SEARCHES5, search)
        }
        db.insert(TABLE_Searches, null, values)
        db.close()
    }

    fun getSearchCount(search:String): Int {
        val db = this.writableDatabase
        val cleansearch = search.replace("'", "''")
        val selectQuery: String = "SELECT COUNT (*) FROM $TABLE_Searches WHERE $KEY_SEARCHES5 = '$cleansearch'"
        val cursor: Cursor =db.rawQuery(selectQuery,null)
        cursor.moveToFirst()
        val countsearches:Int= cursor.getInt(0)
        cursor.close()
        return countsearches
    }

    /**
     * The most recent search comes first, because id is an INTEGER PRIMARY KEY assigned in
     * increasing order on insert.
     */
    fun getSearches(): ArrayList<String>{
        val stringlist:ArrayList<String> = arrayListOf()
        val db = this.writableDatabase
        val selectQuery = "SELECT $KEY_SEARCHES5 FROM $TABLE_Searches ORDER BY $KEY_ID5 DESC"
        val cursor: Cursor =db.rawQuery(selectQuery,null)
        if (cursor.moveToFirst()){
            do {
                val search = cursor.getString(0)
                stringlist.add(search)
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return stringlist
    }

    /**
     * Picks the query by input. Empty input returns the five most recent searches. Otherwise it
     * returns up to five stored searches that start with the text, in alphabetical order. LIMIT
     * 0,5 means skip 0 rows and take 5.
     */
    fun getSearchqueries(searchtext:String): ArrayList<SearchSuggestionData> {
        val cleansearchtext = searchtext.replace("'", "''")
        val db = this.writableDatabase
        val selectQuery: String
       // The check runs on the quote-doubled text; doubling changes only single quotes, so a blank
       // input stays blank.
       selectQuery = if (cleansearchtext == ""){
            "SELECT $KEY_SEARCHES5 FROM $TABLE_Searches ORDER BY $KEY_ID5 DESC LIMIT 0,5"
        } else{
           "SELECT $KEY_SEARCHES5 FROM $TABLE_Searches WHERE $KEY_SEARCHES5 LIKE '$cleansearchtext%' ORDER BY $KEY_SEARCHES5 ASC LIMIT 0,5"
        }
        val cursor: Cursor =db.rawQuery(selectQuery,null)
        val searchlist:ArrayList<SearchSuggestionData> = arrayListOf()
        if (cursor.moveToFirst()){
            do {
                val text:String= cursor.getString(0)
                val suggestion= SearchSuggestionData(text)
                searchlist.add(suggestion)
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return searchlist
    }

    /**
     * Empties all six tables but keeps their structure, so the other methods still work afterwards
     * without running onCreate again.
     */
    fun droptables(){
        val db = this.writableDatabase
        // Clear all rows from every table
        db.execSQL("DELETE FROM $TABLE_Recipe")
        db.execSQL("DELETE FROM $TABLE_Shoppinglist")
        db.execSQL("DELETE FROM $TABLE_Offlinestore")
        db.execSQL("DELETE FROM $TABLE_Kitchenstories")
        db.execSQL("DELETE FROM $TABLE_Searches")
        db.execSQL("DELETE FROM $TABLE_Crosstext")
        db.close()
    }
}
