/*
 * Exception whose message says no ResourceService is set for IResourceService.
 */
package ru.renrevia.utils.services

class ResourceServiceException : Exception("Not set ResourceService for IResourceService")
