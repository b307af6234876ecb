/*
 * Reads and writes cart rows through Room, which supplies the implementation. The queries address
 * a row by product_id.
 */
package co.brivedex.multishoppingapp.Core.saveData.RoomDatabase;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import co.brivedex.multishoppingapp.Models.BaseModel.CartItemEntity;

import java.util.List;

/**
 * Cart rows of the local database, one per product id.
 */
@Dao
public interface CartDao {

    /**
     * Adds the product to the cart, replacing the row it already has.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CartItemEntity item);

    @Delete
    void delete(CartItemEntity item);

    /**
     * A product id with no matching row deletes nothing.
     */
    @Query("DELETE FROM cart WHERE product_id = :productId")
    void deleteById(int productId);

    @Query("DELETE FROM cart")
    void deleteAll();

    /**
     * Rows come back in no set order, because the query has no ORDER BY.
     */
    @Query("SELECT * FROM cart")
    List<CartItemEntity> getAll();

    /**
     * Changes an existing row only. A product that is not in the cart is not added.
     */
    @Query("UPDATE cart SET count = :count WHERE product_id = :productId")
    void updateCount(int productId, double count);

    /**
     * Count of the product in the cart, 0 when it is not there.
     */
    @Query("SELECT count FROM cart WHERE product_id = :productId")
    double getCount(int productId);

    /**
     * Number of products in the cart.
     */
    @Query("SELECT COUNT(*) FROM cart")
    int getItemCount();
}
