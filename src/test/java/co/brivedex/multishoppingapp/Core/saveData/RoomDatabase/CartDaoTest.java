/*
 * Exercises CartDao on the app's Room database, emptied before each test. It covers replacing the
 * row of a repeated product id, reading per-product and total counts, and deleting by id, by
 * entity and all at once. Side features come from the server's product detail, so the stored list
 * can be compared with what the API returned.
 */
package co.brivedex.multishoppingapp.Core.saveData.RoomDatabase;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

import co.brivedex.multishoppingapp.Models.BaseModel.CartItemEntity;
import co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.common.utils.AppUtils;

import static org.junit.Assert.assertEquals;

/** The cart in the local database, reached as the screens reach it. */
public class CartDaoTest extends ShopTestBase {

    private CartDao cart;

    @Before
    public void openCart() {
        cart = AppDatabase.getInstance(app()).cartDao();
        // Every test starts with no cart rows, so the counts asserted below are exact.
        cart.deleteAll();
    }

    @Test
    public void addingAProductAgainReplacesItsRow() {
        List<SideFeatures> features = api().getProductDetail(101).blockingFirst().getResults().getProduct().getSideFeatures();
        cart.insert(new CartItemEntity(101, 1, features));
        // Same id 101 a second time: the single row with count 2.5 expected below shows that
        // insert replaces the row rather than adding one.
        cart.insert(new CartItemEntity(101, 2.5, features));

        List<CartItemEntity> rows = cart.getAll();
        assertEquals(1, rows.size());
        assertEquals(2.5, cart.getCount(101), 0);
        // Compared through Gson JSON so the check depends only on field values, not on object
        // identity.
        assertEquals(new Gson().toJson(features), new Gson().toJson(rows.get(0).getSideFeatures()));
    }

    @Test
    public void countsAreReadPerProductAndForTheBadge() {
        cart.insert(new CartItemEntity(101, 2, null));
        cart.insert(new CartItemEntity(102, 0, null));
        cart.updateCount(101, 4);

        assertEquals(4, cart.getCount(101), 0);
        assertEquals(0, cart.getCount(999), 0);
        assertEquals(2, cart.getItemCount());
        // getItemCount sees both rows while getCartCount gives 1, so the badge figure differs from
        // the row count when a row (102 here) holds count 0.
        assertEquals(1, AppUtils.getCartCount(cart));
    }

    @Test
    public void deletingRemovesOnlyThatProduct() {
        cart.insert(new CartItemEntity(101, 1, null));
        cart.insert(new CartItemEntity(102, 1, null));
        cart.insert(new CartItemEntity(103, 1, null));

        cart.deleteById(101);
        // With 101 gone, the first remaining row, 102, is removed through the entity overload,
        // leaving only 103.
        cart.delete(cart.getAll().get(0));
        assertEquals(1, cart.getItemCount());
        assertEquals(1, cart.getCount(103), 0);

        cart.deleteAll();
        assertEquals(0, cart.getItemCount());
    }
}
