/*
 * Reads and writes KPRatings as XML for TikXml, mapping the kp_rating and imdb_rating child
 * elements onto the matching fields. Parsing creates an empty KPRatings, walks the current
 * element's attributes and then its children, and hands each known child tag to a binder from the
 * map filled in init. Each binder delegates to the KPRating adapter taken from the config. The
 * config's exceptionOnUnreadXml flag decides whether unknown attributes, tags and text raise an
 * IOException or are skipped. Writing emits a wrapper element plus one child for each non-null
 * rating, through the same KPRating adapter.
 */
package com.galrevel.movieworld.kp.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml resolves this adapter by the name "<Class>$$TypeAdapter"
class `KPRatings$$TypeAdapter` : TypeAdapter<KPRatings> {
    /**
     * Maps a child tag name to the binder that fills the matching field; it is filled once in init
     * and afterwards only read by fromXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<KPRatings>?> = HashMap()

    init {
        childElementBinders["kp_rating"] =
            object : ChildElementBinder<KPRatings> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig?, instance: KPRatings?) {
                    // The reader is already inside the kp_rating element, and fromXml closes it
                    // with endElement after this returns.
                    instance!!.kp_rating = typeAdapterConfig!!.getTypeAdapter(
                        KPRatings.KPRating::class.java
                    ).fromXml(reader, typeAdapterConfig)
                }
            }
        childElementBinders["imdb_rating"] =
            object : ChildElementBinder<KPRatings> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig?, instance: KPRatings?) {
                    // Same as the kp_rating binder but fills imdb_rating; both tags are parsed by
                    // the one KPRating adapter.
                    instance!!.imdb_rating = typeAdapterConfig!!.getTypeAdapter(
                        KPRatings.KPRating::class.java
                    ).fromXml(reader, typeAdapterConfig)
                }
            }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): KPRatings {
        // Both ratings start as null, and a field stays null when its tag is missing from the
        // input.
        val kPRatings = KPRatings()

        // read attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Attributes starting with xmlns are namespace declarations, so they never count as
            // unread, even in strict mode.
            if (typeAdapterConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            // The value is still consumed so that the reader moves on to the next attribute.
            reader.skipAttributeValue()
        }

        // read elements
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val childElementBinder = childElementBinders[tagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeAdapterConfig, kPRatings)
                    // Only a matched child is closed here; the loop then continues with the next
                    // sibling.
                    reader.endElement()
                    continue
                }
                if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // In non-strict mode an unknown child, such as a <votes> tag, is discarded
                    // whole and reading goes on.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Text placed directly inside the ratings element has no field to go to, so it
                    // is dropped.
                    reader.skipTextContent()
                }
            } else {
                // With no child and no text left, the element's content is used up and the filled
                // object is returned.
                break
            }
        }
        return kPRatings
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        typeAdapterConfig: TikXmlConfig,
        value: KPRatings?,
        tagName: String?
    ) {
        // A null value writes nothing, not even an empty element.
        if (value == null) {
            return
        }
        if (tagName == null) {
            // Without a tag name, the element falls back to kPRatings.
            writer.beginElement("kPRatings")
        } else {
            writer.beginElement(tagName)
        }
        // Null ratings are left out rather than written as empty elements, so reading the output
        // back leaves those fields null again.
        if (value.kp_rating != null) {
            typeAdapterConfig.getTypeAdapter(KPRatings.KPRating::class.java)
                .toXml(writer, typeAdapterConfig, value.kp_rating, "kp_rating")
        }
        if (value.imdb_rating != null) {
            typeAdapterConfig.getTypeAdapter(KPRatings.KPRating::class.java)
                .toXml(writer, typeAdapterConfig, value.imdb_rating, "imdb_rating")
        }
        writer.endElement()
    }
}
