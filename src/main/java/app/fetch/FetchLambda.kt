/*
 * Gives Repository a suspending fetch that passes the request straight to topicsSource.getTopics
 * and returns its result.
 */
package app.fetch

import app.topics.TopicsRequest

suspend fun Repository.fetch(request: TopicsRequest) = topicsSource.getTopics(request)
