/*
 * Room access to the products table: both queries return Flowable streams that Room re-emits
 * whenever the table changes, and writes are returned as Completable.
 */
package ru.renrevia.products.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable
import ru.renrevia.products.data.db.entity.ProductSlimEntity

@Dao
abstract class ProductsDao {

    @Query("SELECT * FROM products")
    abstract fun getProducts(): Flowable<MutableList<ProductSlimEntity>>


    @Query("SELECT * FROM products WHERE id = :id")
    abstract fun getProductById(id: Int): Flowable<ProductSlimEntity>

    fun insertProduct(product: ProductSlimEntity) = Completable.fromCallable { insertProductT(product) }

    @Insert
    abstract fun insertProductT(product: ProductSlimEntity)

    fun insertProducts(products: List<ProductSlimEntity>) = Completable.fromCallable { insertProductsT(products) }

    @Insert
    abstract fun insertProductsT(products: List<ProductSlimEntity>)

}
