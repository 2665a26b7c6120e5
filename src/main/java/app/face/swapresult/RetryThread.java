/*
 * Background thread that waits one second and then issues the next poll for the observer's swap
 * id.
 */
package app.face.swapresult;

public class RetryThread extends Thread {
    public final GalbeRioResultObserver observer;

    public RetryThread(GalbeRioResultObserver galbeRioResultObserver) {
        this.observer = galbeRioResultObserver;
    }

    @Override
    public void run() {
        super.run();
        try {
            // If the thread is interrupted during the sleep, the poll is skipped and polling
            // stops.
            sleep(1000);
            observer.presenter.pollSwapResult(observer.swapId);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
