/*
 * Keeps one BackendStub server for the tests of the older versions, started on the first use call
 * and left running for the JVM, and points lvzhi.baseUrl at it.
 */
package xykj.lvzhi

import lvzhi.backend.BackendStub

/**
 * The backend stand-in for the tests of the older versions, one per test run: their Retrofit
 * clients (model/network, data/network) keep the first base URL they are built with.
 */
object OlderApiBackend {
    val stub: BackendStub by lazy { BackendStub.start(0) }

    /** Points the base-URL setting at the stand-in; call before the code under test builds a client. */
    fun use() {
        // Has no effect on a client that was already built.
        System.setProperty("lvzhi.baseUrl", stub.baseUrl())
    }
}
