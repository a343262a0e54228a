package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

/**
 * Replacement for the photo library: asked before each capture whether it may go on.
 */
public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
