package transcode;

import com.bumptech.glide.load.engine.Resource;

import app.image.pipeline.Options;

/**
 * Stand-in for Glide's ResourceTranscoder as the tree's Glide copies take it (with their Options,
 * app/image/pipeline): turns a resource of one kind into another.
 */
public interface ResourceConverter {
    Resource convert(Resource resource, Options options);
}
