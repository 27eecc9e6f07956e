package com.cynetec.grpc.generated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProxyCheckTest {
    @Test
    public void messagesRoundTripThroughTheSchema() throws Exception {
        ProxyProto proxy = ProxyProto.newBuilder().setAddress("127.0.0.1:1080").build();
        ProxyCheckRequest request = ProxyCheckRequest.newBuilder().setInstanceId("instance").addProxy(proxy).build();
        assertEquals(request, ProxyCheckRequest.parseFrom(request.toByteArray()));
        ProxyCheckResponse single = ProxyCheckResponse.newBuilder().setSingle(ProxyCheckResponseSingle.newBuilder()
                .setProxy(proxy).setValid(true).setLatency(42).setRealIp("127.0.0.2")).build();
        ProxyCheckResponse parsed = ProxyCheckResponse.parseFrom(single.toByteArray());
        assertEquals(ProxyCheckResponse.DataCase.SINGLE, parsed.getDataCase());
        assertEquals(42, parsed.getSingle().getLatency());
        ProxyCheckResponse end = ProxyCheckResponse.newBuilder().setEnd(ProxyCheckEnd.getDefaultInstance()).build();
        assertEquals(ProxyCheckResponse.DataCase.END, ProxyCheckResponse.parseFrom(end.toByteArray()).getDataCase());
        assertSame(ProxyCheck.getDescriptor().getMessageTypes().get(0), ProxyCheckRequest.getDescriptor());
        assertSame(ProxyProto.getDescriptor(), ProxyCheckRequest.getDescriptor().findFieldByName("proxy").getMessageType());
        assertTrue(ProxyCheck.getDescriptor().findServiceByName("ProxyCheckService").findMethodByName("Check").isServerStreaming());
    }
}
