/* Stand-in for the dictionary web API that RetrofitClient_google_api calls. A small HTTP server on 127.0.0.1:
   GET <base URL><word> answers a JSON array of {word, meanings: [{partOfSpeech, definitions: [{definition}]}]}
   from WordNet 3.1 (net.sf.extjwnl), or 404 with a small JSON body for a word WordNet does not know. The base URL
   is http://127.0.0.1:PORT/entries/en/ . Inflected forms are found through their base forms ("words" -> "word").
   Run: java -cp CLASSPATH dictionary.DictionaryServer [PORT] (prints the base URL). */
package dictionary;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import net.sf.extjwnl.JWNLException;
import net.sf.extjwnl.data.IndexWord;
import net.sf.extjwnl.data.IndexWordSet;
import net.sf.extjwnl.data.Synset;
import net.sf.extjwnl.dictionary.Dictionary;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class DictionaryServer {
    private static final String PREFIX = "/entries/en/";
    private static Dictionary dictionary;

    private final HttpServer server;

    private DictionaryServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 at the given port (0: any free port). WordNet is loaded on the first start. */
    public static DictionaryServer start(int port) throws IOException, JWNLException {
        Dictionary words = dictionary();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PREFIX, exchange -> answer(exchange, words));
        server.start();
        return new DictionaryServer(server);
    }

    /** The base URL, ending in "/": a word's entries are at getBaseUrl() + word. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        server.stop(0);
    }

    private static synchronized Dictionary dictionary() throws JWNLException {
        if (dictionary == null) {
            dictionary = Dictionary.getDefaultResourceInstance();
        }
        return dictionary;
    }

    private static void answer(HttpExchange exchange, Dictionary words) throws IOException {
        String word = exchange.getRequestURI().getPath().substring(PREFIX.length()).toLowerCase(Locale.ROOT);
        JsonArray meanings = new JsonArray();
        try {
            if (!word.isEmpty() && !word.contains("/")) {
                IndexWordSet found;
                synchronized (words) {
                    found = words.lookupAllIndexWords(word);
                }
                for (IndexWord indexWord : found.getIndexWordArray()) {
                    // Senses of the lower-case word come before those of a name spelled the same ("Crane").
                    JsonArray definitions = new JsonArray();
                    JsonArray nameDefinitions = new JsonArray();
                    for (Synset sense : indexWord.getSenses()) {
                        JsonObject definition = new JsonObject();
                        definition.addProperty("definition", definitionOf(sense.getGloss()));
                        boolean lowerCase = sense.getWords().stream().anyMatch(w -> w.getLemma().equals(indexWord.getLemma()));
                        (lowerCase ? definitions : nameDefinitions).add(definition);
                    }
                    definitions.addAll(nameDefinitions);
                    JsonObject meaning = new JsonObject();
                    meaning.addProperty("partOfSpeech", indexWord.getPOS().getLabel());
                    meaning.add("definitions", definitions);
                    meanings.add(meaning);
                }
            }
        } catch (JWNLException e) {
            send(exchange, 500, error("Dictionary error", e.getMessage()));
            return;
        }
        if (meanings.size() == 0) {
            send(exchange, 404, error("No Definitions Found", "No definitions were found for the word."));
            return;
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("word", word);
        entry.add("meanings", meanings);
        JsonArray entries = new JsonArray();
        entries.add(entry);
        send(exchange, 200, entries.toString());
    }

    /** A WordNet gloss is the definition followed by quoted examples: keep the definition. */
    private static String definitionOf(String gloss) {
        int examples = gloss.indexOf("; \"");
        return (examples > 0 ? gloss.substring(0, examples) : gloss).trim();
    }

    private static String error(String title, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("title", title);
        body.addProperty("message", message);
        return body.toString();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        DictionaryServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.getBaseUrl());
    }
}
