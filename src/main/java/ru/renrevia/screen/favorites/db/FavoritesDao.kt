/*
 * Local Room store of favorites behind RxJava types. The public write methods wrap the synchronous
 * abstract methods ending in T in deferred Completable or Single calls, so each database change
 * runs only when the returned stream is subscribed. Paged reads build raw SQL from the sort type
 * and paging numbers and pass it to a @RawQuery method.
 */
package ru.renrevia.screen.favorites.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import ru.renrevia.screen.favorites.domain.SortType

@Dao
abstract class FavoritesDao{
    fun insertFavorite(favorite: FavoriteEntity): Completable =
        Completable.fromCallable {
            insertFavoriteT(
                favorite
            )
        }

    fun insertFavorites(favorites: List<FavoriteEntity>): Completable =
        Completable.fromCallable {
            insertFavoritesT(
                favorites
            )
        }

    @Query("SELECT * FROM favorite WHERE id = :id")
    abstract fun getFavoriteById(id: Int): Flowable<FavoriteEntity>

    /**
     * Pages are zero-based, so page 2 with limit 20 gives LIMIT 20 OFFSET 40.
     */
    fun getFavorites(sort: SortType, page: Int, limit: Int): Single<List<FavoriteEntity>> {

        val orderBy = when (sort) {
            // createTime is a String, so rows sort in descending text order.
            SortType.ByDateAdd -> "ORDER BY createTime DESC"
            SortType.ByName -> "ORDER BY name"
        }
        val localLimit = "LIMIT $limit OFFSET ${page * limit}"

        val simpleSQLiteQuery = SimpleSQLiteQuery(
            "SELECT * FROM favorite $orderBy $localLimit"
        )
        return getFavoritesRawQuery(simpleSQLiteQuery)
    }

    @RawQuery
    abstract fun getFavoritesRawQuery(query: SupportSQLiteQuery): Single<List<FavoriteEntity>>

    fun deleteFavorite(id: String): Completable =
        Completable.fromCallable {
            deleteFavoriteT(
                id
            )
        }

    fun clearFavorites(): Single<Unit> =
        Single.fromCallable {
            deleteFavoritesT()
        }


    /**
     * REPLACE overwrites a row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertFavoriteT(favorite: FavoriteEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertFavoritesT(favorites: List<FavoriteEntity>)

    @Query(FavoritesQueries.DELETE_ONE)
    abstract fun deleteFavoriteT(id: String)

    @Query(FavoritesQueries.DELETE_ALL)
    abstract fun deleteFavoritesT()
}
