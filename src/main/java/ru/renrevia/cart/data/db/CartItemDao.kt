package ru.renrevia.cart.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

@Dao
abstract class CartItemDao {

    /**
     * At most one row, because productId is the primary key.
     */
    @Query("SELECT quantity FROM CartItemDb WHERE productId = :productId")
    abstract fun getCartQuantityFlow(productId: String): Flowable<Int?>

    /**
     * Synchronous, unlike getCartQuantityFlow; the query runs on the calling thread.
     */
    @Query("SELECT SUM(quantity) FROM CartItemDb WHERE productId = :productId")
    abstract fun getCartQuantity(productId: String): Int

    @Query("SELECT *FROM CartItemDb")
    abstract fun getCartItems(): List<CartItemDb>

    /**
     * Total units, not distinct products: quantities 2 and 3 give 5. SQL SUM over an empty table
     * is NULL, hence Int?.
     */
    @Query("SELECT SUM(quantity) FROM CartItemDb")
    abstract fun getCartCount(): Flowable<Int?>

    @Query("DELETE FROM CartItemDb")
    abstract fun clearT()

    // Запрос на удаление данных из БД только одного конкретного продукта
    @Query("DELETE FROM CartItemDb WHERE productId = :productId")
    abstract fun deleteT(productId: String)

    // Запрос на сохранение данных в бд
    // Если продукт с таким ключом уже есть в БД, то он заменится новым продуктом
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun putT(item: CartItemDb)

    // Запрос на сохранение списка данных в БД
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun putAllT(items: List<CartItemDb>)

    @Query("SELECT * FROM CartItemDb")
    abstract fun getAll(): Observable<List<CartItemDb>>

    /**
     * Defers the blocking insert until subscription, so the caller picks the thread.
     */
    fun put(item: CartItemDb): Completable = Completable.fromAction { putT(item) }

    fun putAll(items: List<CartItemDb>): Completable = Completable.fromAction { putAllT(items) }

    // Используем Single<Unit>, так как Single должен вернуть какое-то значение.
    // Unit эквивалентен void в Java
    fun delete(productId: String): Single<Unit> = Single.fromCallable { deleteT(productId) }

    /**
     * Clears every row; nothing else in the cart table survives.
     */
    fun clear(): Completable = Completable.fromAction { clearT() }

}
