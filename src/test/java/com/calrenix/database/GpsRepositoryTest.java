package com.calrenix.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calrenix.AppTestBase;
import com.calrenix.database.gps.GpsInfo;
import com.calrenix.database.gps.GpsRepository;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** GpsRepository stores GpsInfo rows through MyDataBase and GpsDao_Impl and gives them back. */
public class GpsRepositoryTest extends AppTestBase {

    private static GpsInfo gpsInfo(int status, String date) {
        GpsInfo info = new GpsInfo();
        info.setGpsStatus(status);
        info.setDate(date);
        info.setTimeInHours("10:15");
        return info;
    }

    private static List<GpsInfo> fetch(GpsRepository repository) throws InterruptedException {
        CountDownLatch fetched = new CountDownLatch(1);
        AtomicReference<List<GpsInfo>> rows = new AtomicReference<>();
        repository.getGpsInfo(list -> {
            rows.set(list);
            fetched.countDown();
        });
        assertTrue(fetched.await(10, TimeUnit.SECONDS));
        return rows.get();
    }

    @Test
    public void storesRowsAndRemovesAll() throws InterruptedException {
        GpsRepository repository = new GpsRepository(RuntimeEnvironment.getApplication());
        repository.insertGpsInfo(gpsInfo(0, "2026-12-16"));
        repository.insertGpsInfo(gpsInfo(1, "2026-12-17"));

        List<GpsInfo> rows = fetch(repository);
        assertEquals(2, rows.size());
        assertEquals(0, rows.get(0).getGpsStatus());
        assertEquals("2026-12-17", rows.get(1).getDate());
        assertTrue(rows.get(0).getId() != rows.get(1).getId());

        // The repository runs its work in order: after removeALl only a later row is left.
        repository.removeALl();
        repository.insertGpsInfo(gpsInfo(1, "2026-12-18"));
        List<GpsInfo> left = fetch(repository);
        assertEquals(1, left.size());
        assertEquals("2026-12-18", left.get(0).getDate());
    }
}
