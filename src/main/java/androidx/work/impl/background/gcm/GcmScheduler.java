/*
 * Turns work specs into one-off tasks for a Play Services task service, and cancels them by tag.
 * The constructor checks that Play Services is available, then creates the manager object that
 * both schedule and cancel use. For each spec, schedule fills a OneoffTask builder with the
 * service endpoint, an identifier from the spec, a five-second execution window, a network code
 * and the f_3 flag. It then runs the validation inline, builds the task and submits it while
 * holding the manager's lock. cancel builds the same service component and passes it, with the
 * tag, to the manager.
 */
package androidx.work.impl.background.gcm;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;

import b.h0.a0.e_2;
import b.h0.a0.t.r;
import b.h0.n_2;
import b.h0.o;

import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.Task;

import f.g.a.b.c.d_2;
import f.g.a.b.f.a;
import f.g.a.b.f.j_2;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Work request scheduler which uses the Google Play Services network manager behind the scenes.
 */
@Keep
public class GcmScheduler implements e_2 {

    /**
     * TAG is the label passed with each formatted message in schedule and cancel.
     */
    private static final String TAG = n_2.e("GcmScheduler");

    /**
     * Used by both schedule and cancel; schedule also locks on it around its calls.
     */
    private final a mNetworkManager;
    private final b.h0.a0.q.a.a mTaskConverter;

    /**
     * Fails fast: any availability status other than 0 throws IllegalStateException, and the
     * manager and converter are created only after the check passes.
     */
    public GcmScheduler(Context context) {
        // Verify that Google Play Services is available
        Object obj = d_2.c;
        int status = d_2.d.c(context, f.g.a.b.c.e_2.a_4);
        if (!(status == 0)) {
            throw new IllegalStateException("Google Play Services not available");
        }
        mNetworkManager = a.a(context);
        mTaskConverter = new b.h0.a0.q.a.a();
    }

    @Override
    public void schedule(r... workSpecs) {
        // Each spec is converted, validated and submitted in turn; an exception on one spec ends
        // the loop, so earlier specs stay submitted and later ones are never reached.
        for (r workSpec : workSpecs) {
            // Convert the work spec into a one-off task
            Objects.requireNonNull(mTaskConverter);
            OneoffTask.a builder = new OneoffTask.a();
            // This is the same WorkManagerGcmService class that cancel uses to build its
            // component, so both paths address one service.
            builder.b = WorkManagerGcmService.class.getName();
            // builder.c goes through the a.b check below, the same check cancel applies to its tag
            // argument.
            builder.c = workSpec.b_4;
            builder.d = true;
            builder.e = false;
            // Execution window in seconds: starts at the next run time (never in the past), ends 5 seconds later
            long nowSeconds = TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            // Both times are truncated to whole seconds before subtracting. Example: now at
            // 1,000,000,500 ms gives 1,000,000 s, and a run time of 1,000,012,900 ms gives
            // 1,000,012 s, so the delay is 12 and the window is 12 to 17. A run time already in
            // the past gives a delay of 0 and a window of 0 to 5.
            long delaySeconds = Math.max(
                    TimeUnit.SECONDS.convert(workSpec.a(), TimeUnit.MILLISECONDS) - nowSeconds, 0L);
            builder.i = delaySeconds;
            builder.j = 5L + delaySeconds;
            // These are the values for a spec without constraints: f_3 false and network code 2.
            // Only a true workSpec.b() below changes them.
            builder.f_3 = false;
            // 2 means any network state
            builder.a = 2;
            if (workSpec.b()) {
                b.h0.d_2 constraints = workSpec.k;
                o networkType = constraints.b_4;
                // Maps the constraint's ordinal to a builder code: ordinal 0 keeps 2, ordinals 1,
                // 3 and 4 give 0, and ordinal 2 gives 1. Any other ordinal also ends at 2, because
                // builder.a already holds 2 before the switch and the default branch only ever
                // writes 2.
                switch (networkType.ordinal()) {
                    case 0:
                        builder.a = 2;
                        break;
                    case 1:
                    case 3:
                    case 4:
                        builder.a = 0;
                        break;
                    case 2:
                        builder.a = 1;
                        break;
                    default:
                        if (Build.VERSION.SDK_INT >= 30 && networkType == o.TEMPORARILY_UNMETERED) {
                            builder.a = 2;
                        }
                        break;
                }
                // f_3 mirrors constraints.c exactly.
                if (constraints.c) {
                    builder.f_3 = true;
                } else {
                    builder.f_3 = false;
                }
            }

            // Validate the task before building it
            f.g.a.b.b.a.c(builder.b != null,
                    "Must provide an endpoint for this task by calling setService(ComponentName).");
            // The validation from here through the window checks runs before the task is built;
            // any failure throws, so nothing is submitted for this spec or any later one.
            a.b(builder.c);
            // A retry policy, if the builder carries one, must have type 0 or 1; a null policy
            // passes.
            j_2 retryPolicy = builder.h;
            if (retryPolicy != null) {
                int retryType = retryPolicy.b;
                if (retryType != 1 && retryType != 0) {
                    throw new IllegalArgumentException("Must provide a valid RetryPolicy: " + retryType);
                }
            }
            if (builder.e) {
                Task.c(null);
            }
            // builder.g holds the required URIs; having any URI together with network code 2 is
            // rejected before the per-URI checks run.
            if (!builder.g.isEmpty() && builder.a == 2) {
                throw new IllegalArgumentException("Required URIs may not be used with NETWORK_STATE_ANY");
            }
            for (Uri uri : builder.g) {
                if (uri == null) {
                    throw new IllegalArgumentException("Null URI");
                }
                String scheme = uri.getScheme();
                String host = uri.getHost();
                if (TextUtils.isEmpty(host) || "null".equals(host)) {
                    throw new IllegalArgumentException("URI hostname is required");
                }
                int port;
                try {
                    // A malformed port surfaces as a NumberFormatException, which is rewrapped so
                    // this failure is an IllegalArgumentException like the other URI checks.
                    port = uri.getPort();
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("Invalid port number: " + e.getMessage());
                }
                if ("tcp".equals(scheme)) {
                    if (port <= 0 || port > 65535) {
                        throw new IllegalArgumentException("Invalid required URI port: " + uri.getPort());
                    }
                    continue;
                }
                if (!"ping".equals(scheme)) {
                    throw new IllegalArgumentException("Unsupported required URI scheme: " + scheme);
                }
                if (port != -1) {
                    throw new IllegalArgumentException("Ping does not support port numbers");
                }
            }
            // Since start is at least 0 and end is start plus 5, neither window check can throw
            // for the values set above.
            long windowStart = builder.i;
            long windowEnd = builder.j;
            if (windowStart == -1L || windowEnd == -1L) {
                throw new IllegalArgumentException("Must specify an execution window using setExecutionWindow.");
            }
            if (windowStart >= windowEnd) {
                throw new IllegalArgumentException("Window start must be shorter than window end.");
            }
            Task oneoff = new OneoffTask(builder, null);

            n_2.c().a(TAG,
                    String.format("Scheduling %s with %s", workSpec, oneoff));
            // The lock keeps f, the submit call and the update of the shared map c together, so
            // concurrent schedule calls on this manager cannot interleave them.
            synchronized (mNetworkManager) {
                f.g.a.b.f.n_2 trace = new f.g.a.b.f.n_2("nts:client:schedule:" + oneoff.b);
                try {
                    mNetworkManager.f(oneoff.a);
                    // The map c is looked up by oneoff.a only when d().b accepts the task. An
                    // existing entry for oneoff.b is set to TRUE; a missing map or key adds
                    // nothing.
                    if (mNetworkManager.d().b(oneoff)) {
                        Map<String, Boolean> tags = mNetworkManager.c.get(oneoff.a);
                        if (tags != null && tags.containsKey(oneoff.b)) {
                            tags.put(oneoff.b, Boolean.TRUE);
                        }
                    }
                } catch (Throwable e) {
                    a.c(e, trace);
                    throw e;
                }
                a.c(null, trace);
            }
        }
    }

    @Override
    public void cancel(String tag) {
        n_2.c().a(TAG, String.format("Cancelling %s", tag));
        Objects.requireNonNull(mNetworkManager);
        // The component pairs mNetworkManager.b with the WorkManagerGcmService class that schedule
        // sets as its endpoint.
        ComponentName component = new ComponentName(mNetworkManager.b, WorkManagerGcmService.class);
        f.g.a.b.f.n_2 trace = new f.g.a.b.f.n_2("nts:client:cancel:" + tag);
        try {
            // a.b checks the tag before the manager is touched.
            a.b(tag);
            mNetworkManager.f(component.getClassName());
            mNetworkManager.d().a(component, tag);
        } catch (Throwable e) {
            // The trace is handled as in schedule: the error is passed and then rethrown, or null
            // is passed on success.
            a.c(e, trace);
            throw e;
        }
        a.c(null, trace);
    }

    @Override
    public boolean hasLimitedSchedulingSlots() {
        return true;
    }
}
