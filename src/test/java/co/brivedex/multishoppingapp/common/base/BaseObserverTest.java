/*
 * Runs real API requests through a BaseObserver subclass that records each hook it reaches, then
 * compares the recorded order as a string. The helper subscribes on the io scheduler and observes
 * on the main thread, matching the presenters. It then waits until the request has ended. The
 * cases cover an accepted request, a refused one (success 0), and a stopped server.
 */
package co.brivedex.multishoppingapp.common.base;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.multishoppingapp.ShopTestBase;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;

/** How a request's outcome reaches the presenters' hooks, subscribed as the presenters subscribe. */
public class BaseObserverTest extends ShopTestBase {

    /** Subscribes like the presenters do and returns the hooks called, in order, once the request ended. */
    private static List<String> run(Observable<? extends BaseResponse> request) {
        // Filled by the hooks on the main thread and read by waitFor; order of entries is the
        // order the hooks ran.
        List<String> calls = new ArrayList<>();
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    protected void onStart() {
                        calls.add("start");
                    }

                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // Records the success code and user message, e.g. a sent OTP gives
                        // "success 1 A code was sent to 09120000002.".
                        calls.add("success " + response.getSuccess() + " " + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        calls.add("failure");
                    }

                    @Override
                    protected void onFinished() {
                        calls.add("finished");
                    }
                });
        // Waiting also ends on "failure" because the failure path never records "finished", as the
        // stopped-server test expects.
        waitFor("the request to end", () -> calls.contains("finished") || calls.contains("failure"));
        return calls;
    }

    @Test
    public void answerGoesToOnSuccessThenOnFinished() {
        List<String> calls = run(api().sendOtp("09120000002"));
        assertEquals("[start, success 1 A code was sent to 09120000002., finished]", calls.toString());
    }

    @Test
    public void refusalReachesOnSuccessWithTheServersMessage() {
        ApiInterface api = api();
        // Requests a code for the number first, blocking until answered, so the following check
        // with "0" is judged against a real pending code.
        api.sendOtp("09120000003").blockingFirst();
        // A refusal is an ordinary answer: it reaches onSuccess with success 0 and the server's
        // message, then onFinished, never onFailure.
        List<String> calls = run(api.verifyOtpCode("09120000003", "0", "", "Android"));
        assertEquals("[start, success 0 The code is wrong., finished]", calls.toString());
    }

    @Test
    public void stoppedServerGoesToOnFailureOnly() {
        ApiInterface api = api();
        // The api is built before the server stops, so the request is made and fails at the
        // connection, reaching onFailure with no onFinished after it.
        ShopServer.stop();
        List<String> calls = run(api.checkVersionAuthorization());
        assertEquals("[start, failure]", calls.toString());
    }
}
