package com.prof.rssparser.caching;

/**
 * Stand-in for RSS-Parser's feed cache database (the library is not served): the type that the
 * copied cache (app/feed/RssCache) holds; it calls none of its members.
 */
public abstract class CacheDatabase {
}
