// Stand-in for a MongoDB server (no Debian package here): in-memory mongo-java-server on 127.0.0.1.
package com.lordavel.smdh.stubs;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public class MongoStub {
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 27017;
        // Data is held only in memory and lost on exit, unlike MongoDB.
        MongoServer server = new MongoServer(new MemoryBackend());
        server.bind("127.0.0.1", port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::shutdown));
        System.out.println("MongoStub listening on 127.0.0.1:" + port);
        Thread.currentThread().join();
    }
}
