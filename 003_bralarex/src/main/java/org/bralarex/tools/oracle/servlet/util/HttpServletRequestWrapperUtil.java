/*
 * Wraps a request so its body can be read many times: the constructor drains the original stream
 * into a byte array, and every getInputStream or getReader call starts a new stream at the start
 * of that copy.
 */
package org.bralarex.tools.oracle.servlet.util;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.springframework.util.StreamUtils;

/**
 * 请求体只读一次并缓存，过滤链后续仍可再次读取
 */
public class HttpServletRequestWrapperUtil extends HttpServletRequestWrapper {

    private final byte[] body;

    public HttpServletRequestWrapperUtil(final HttpServletRequest request) throws IOException {
        super(request);
        // The whole body is read here and held in memory, so the wrapper has to be built before
        // anything else reads the original stream.
        this.body = StreamUtils.copyToByteArray(request.getInputStream());
    }

    public String getBodyString() {
        // Decodes as UTF-8 whatever encoding the request declares.
        return new String(this.body, StandardCharsets.UTF_8);
    }

    @Override
    public ServletInputStream getInputStream() {
        final ByteArrayInputStream inputStream = new ByteArrayInputStream(this.body);
        return new ServletInputStream() {
            @Override
            public boolean isFinished() {
                // For a ByteArrayInputStream, available() is the number of unread bytes, so this
                // becomes true once read() has reached the end.
                return inputStream.available() == 0;
            }

            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public void setReadListener(final ReadListener readListener) {
                // Only blocking reads are offered, and registering a listener for non-blocking
                // reads throws.
                throw new UnsupportedOperationException();
            }

            @Override
            public int read() {
                // Returns -1 at the end, as the InputStream contract requires.
                return inputStream.read();
            }
        };
    }

    @Override
    public BufferedReader getReader() {
        return new BufferedReader(new InputStreamReader(getInputStream(), StandardCharsets.UTF_8));
    }
}
