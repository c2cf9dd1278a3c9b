package bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.facebook.ads.AudienceNetworkActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.Arrays;
import java.util.List;

import keyset.KeyEntry;
import keyset.KeyTemplateData;
import keyset.KeysetBuilder;
import keyset.KeysetData;
import keyset.OutputPrefix;
import overlay.OverlayHost;
import stream.ClientStream;
import transport.RequestHeaders;

import org.junit.Test;

public class MultiplexHandlerPlainTest {
    static class Inner extends RuntimeException {
        Inner(String message) {
            super(message);
        }
    }

    // MH1
    @Test
    public void buildSentryExceptionSplitsName() {
        io.sentry.protocol.s_2 e = MultiplexHandler.buildSentryException(new Inner("boom"), null, 5L, List.of("f"), true);
        assertEquals("MultiplexHandlerPlainTest$Inner", e.b);
        assertEquals("bridge", e.d);
        assertEquals("boom", e.c);
        assertEquals(Boolean.TRUE, e.g.d);
        assertNull(MultiplexHandler.buildSentryException(new Inner("x"), null, 5L, List.of(), true).g);
    }

    // MH2
    @Test
    public void keysetAddsAndRefuses() throws Exception {
        MultiplexHandler keys = new MultiplexHandler(new KeysetBuilder(), 1);
        keys.addKey(new KeyTemplateData("type", 16, OutputPrefix.TINK));
        int id = ((KeysetData) ((KeysetBuilder) keys.delegate).c).getKey(0).getKeyId();
        assertTrue(keys.hasKeyId(id));
        keys.setPrimaryKey(id);
        assertEquals(id, keys.buildKeysetHandle().keyset.getPrimaryKeyId());
        assertThrows(GeneralSecurityException.class, () -> keys.createKey(new KeyTemplateData("t", 16, OutputPrefix.UNKNOWN_PREFIX)));
        assertThrows(GeneralSecurityException.class, () -> keys.setPrimaryKey(keys.findUnusedKeyId()));
        com.google.crypto.tink.shaded.protobuf.y_2 disabled = KeyEntry.newBuilder();
        KeyEntry.setKeyId((KeyEntry) disabled.c, 7);
        KeysetData.addKey((KeysetData) ((KeysetBuilder) keys.delegate).c, (KeyEntry) disabled.a());
        assertThrows(GeneralSecurityException.class, () -> keys.setPrimaryKey(7));
    }

    // MH10
    @Test
    public void datastoreWriterGivesWireBytes() {
        androidx.datastore.preferences.protobuf.q_2 out = new androidx.datastore.preferences.protobuf.q_2();
        MultiplexHandler writer = new MultiplexHandler(out);
        androidx.datastore.preferences.protobuf.h1_2 schema = (message, w) -> w.writeBool(1, true);
        writer.writeInt64(1, 1);
        writer.writeFixed64(2, 1);
        writer.writeSInt32(3, -1);
        writer.writeMessage(4, schema, new androidx.datastore.preferences.protobuf.b_2());
        writer.writeGroup(5, schema, new androidx.datastore.preferences.protobuf.b_2());
        assertArrayEquals(new byte[] { 8, 1, 0x11, 1, 0, 0, 0, 0, 0, 0, 0, 0x18, 1, 0x22, 2, 8, 1, 0x2B, 8, 1, 0x2C },
                out.out.toByteArray());
    }

    // MH11
    @Test
    public void sendRequestMovesBodyToQuery() {
        ClientStream stream = new ClientStream(new ClientStream.Method("svc/Get"));
        RequestHeaders headers = new RequestHeaders();
        new MultiplexHandler(stream, 0).sendRequest(headers, new byte[] { 1, 2, 3 });
        assertTrue(stream.useGet);
        assertEquals("/svc/Get?AQID", stream.state.path);
        assertEquals(headers, stream.state.headers);
    }

    // MH14
    @Test
    public void activityCallsForwarded() {
        AudienceNetworkActivity activity = new AudienceNetworkActivity();
        MultiplexHandler api = new MultiplexHandler(activity, 0);
        api.onCreate(null);
        api.onStart();
        api.onResume();
        api.onPause();
        api.onStop();
        api.onBackPressed();
        api.finish(0);
        api.onDestroy();
        assertTrue(api.onTouchEvent(null));
        api.onActivityResult(1, 2, null);
        api.dump("", null, null, null);
        assertEquals(Arrays.asList("onCreate", "onStart", "onResume", "onPause", "onStop", "onBackPressed", "finish",
                "onDestroy", null, null, null), activity.calls);
    }

    // MH15
    @Test
    public void gzipRoundTrip() throws Exception {
        MultiplexHandler gzip = new MultiplexHandler(new MultiplexHandler(1, 0).createSerializer(0), 13);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        gzip.write(out, "hello");
        assertEquals((byte) 0x1f, out.toByteArray()[0]);
        assertEquals("hello", gzip.read(new ByteArrayInputStream(out.toByteArray())));
    }

    // MH19
    @Test
    public void firstInstalledProviderMakesEngine() throws Exception {
        Provider mine = new Provider("GmsCore_OpenSSL", "1", "") { };
        MultiplexHandler engines = new MultiplexHandler((algorithm, provider) -> {
            if (provider != mine) {
                throw new IllegalStateException(algorithm);
            }
            return algorithm;
        });
        Security.addProvider(mine);
        try {
            assertEquals("AES", engines.getInstance("AES"));
        } finally {
            Security.removeProvider("GmsCore_OpenSSL");
        }
        assertThrows(GeneralSecurityException.class, () -> engines.getInstance("AES"));
    }

    // MH21 (other types): run goes to the overlay host's section
    @Test
    public void overlayRunBuildsOverlays() {
        OverlayHost host = new OverlayHost();
        new MultiplexHandler(host, 3).run();
        assertEquals(List.of("build overlays"), host.sections);
    }
}
